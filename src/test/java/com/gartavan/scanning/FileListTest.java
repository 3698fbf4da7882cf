/*
 * Checks the file list on the main screen's second tab and on MyDocumentActivity. Records inserted
 * before launch are listed, tapping a row opens the file by its type, the row menu exports, copies
 * or shares, and edit mode selects and deletes rows. Each test registers MOBILE on the server,
 * inserts records straight into the database, launches to the main screen and logs in through the
 * account menu before it touches a list.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.common.entity.RegisterBean;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.doc.MyDocumentActivity;
import com.gartavan.scanning.moudle.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** the 文件 tab and 我的文档: records listed, opened by type, row menu, edit and delete. */
public class FileListTest extends AppCase {
    /**
     * register and logIn share this number and the password secret1, so logIn only succeeds after
     * register has run in the same test.
     */
    private static final String MOBILE = "13800000010";
    /** A saved file and its record, as the export menu leaves them. */
    private static FileBean record(String name, int type, String content) {
        FileBean bean = new FileBean();
        bean.setFileName(name);
        bean.setFilePath(CacheManager.SD_SAVE_DIR + File.separator + name);
        bean.setFileContent(content);
        bean.setCreateTime("2026-12-17 10:0" + type + ":00");
        bean.setType(type);
        CacheManager.wirteLocalTargetFile(content, bean.getFilePath());
        DaoUtilsStore.getInstance().getFileDaoUtils().insert(bean);
        return bean;
    }

    /** Registers MOBILE on the stand-in server through the app's passport client. */
    private void register() {
        // The callbacks ignore the replies; completion is judged instead by polling the server's
        // state.
        Callback<RegisterBean> done = new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> r) {
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
            }
        };
        UserData.getInstance().getCode(MOBILE, done);
        // Polls up to 50 times, roughly five seconds of idling, until the server has issued a code
        // for MOBILE; the code is then sent back with the registration.
        for (int i = 0; i < 50 && server.codeFor(MOBILE) == null; i++) idle(100);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MOBILE);
        map.put("code", server.codeFor(MOBILE));
        map.put("password", "secret1");
        map.put("package", "com.gartavan.scanning");
        UserData.getInstance().doRegister(map, done);
        // Registration completes asynchronously, so the test waits until the server lists the user
        // and fails if it never does.
        for (int i = 0; i < 50 && server.users().get(MOBILE) == null; i++) idle(100);
        assertNotNull(server.users().get(MOBILE));
    }

    /** Logs in through the account menu's login row and the login screen. */
    private static void logIn(Activity main) throws Exception {
        // This icon opens the account menu that holds the login row; the same row later reads 我的文档
        // once a user is logged in.
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
        tapItem("点击登录");
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("secret1");
        login.findViewById(R.id.login_bt).performClick();
        // Login runs over the network, so the test idles until the login screen finishes itself,
        // again capped at 50 rounds.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) idle(100);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertTrue(login.isFinishing());
    }

    /**
     * Taps the row showing name, then pops the intent that screen started, which is null if the
     * tap opened nothing.
     */
    private static Intent opened(Activity screen, String name) throws Exception {
        tapItem(name);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void fileTabListsOpensMenusEditsAndDeletes() throws Exception {
        register();
        record("a.txt", 1, "第一行");
        record("b.doc", 2, "第二行");
        record("c.pdf", 3, "第三行");
        Activity main = launchToMain();
        ViewPager pager = main.findViewById(R.id.main_vp);
        logIn(main);
        // The second tab moves the pager to index 1, which the next assertion checks.
        main.findViewById(R.id.sub_tab2).performClick();
        idle(300);
        assertEquals(1, pager.getCurrentItem());
        String text = screenText();
        for (String s : new String[]{"a.txt", "2026-12-17 10:01:00", "b.doc", "c.pdf", "2026-12-17 10:03:00"}) {
            assertTrue(s, text.contains(s));
        }
        RecyclerView list = pager.findViewById(R.id.home_rcv);
        assertEquals(3, list.getAdapter().getItemCount());
        // The empty-state container stays hidden while any record is listed.
        assertFalse(pager.findViewById(R.id.mDocumentContainer).isShown());

        String[][] opens = {{"a.txt", "text/plain"}, {"b.doc", "application/msword"}, {"c.pdf", "application/pdf"}};
        for (String[] o : opens) {
            Intent view = opened(main, o[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(o[1], view.getType());
            // Each file opens through ACTION_VIEW with a MIME type chosen by its extension and a
            // FileProvider URI built from the external_cache root plus the save folder path.
            assertEquals(Uri.parse("content://com.gartavan.scanning.fileprovider/external_cache/Gartavan-file/save/" + o[0]), view.getData());
        }

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_file_iv).performClick();
        idle(300);
        assertTrue(screenText().contains("导出txt文本\n复制文本\n分享文本"));
        tap("导出txt文本");
        // Files named a, b or c are the seeded records, so filtering them out leaves only the file
        // that the export just wrote.
        File[] saved = new File(CacheManager.SD_SAVE_DIR).listFiles((d, n) -> !n.matches("[abc]\\..*"));
        assertEquals(1, saved.length);
        assertEquals("第一行", new String(java.nio.file.Files.readAllBytes(saved[0].toPath()), java.nio.charset.StandardCharsets.UTF_8));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_file_iv).performClick();
        idle(300);
        tap("复制文本");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一行", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Row 2 is c.pdf; sharing it sends the file itself as a PDF stream rather than its text.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.menu_file_iv).performClick();
        idle(300);
        tap("分享文本");
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/c.pdf"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_file_iv).performClick();
        idle(300);
        tap("取消");
        assertFalse(screenText().contains("复制文本"));

        // Edit mode reveals row check boxes and the delete button, and cancel hides both again.
        tap("编辑");
        CheckBox box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_file_cb);
        assertTrue(box.isShown());
        assertTrue(pager.findViewById(R.id.del_file_tv).isShown());
        tap("取消");
        assertFalse(box.isShown());
        assertFalse(pager.findViewById(R.id.del_file_tv).isShown());
        tap("编辑");
        // Select-all marks every row and flips the label to its undo form.
        tap("全选");
        assertTrue(screenText().contains("取消全选"));
        tap("删除");
        assertTrue(DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // After every record is deleted, the empty-state container shows, but edit mode persists,
        // with the label back at 全选 and delete still visible, until cancel is tapped.
        assertTrue(pager.findViewById(R.id.mDocumentContainer).isShown());
        TextView edit = pager.findViewById(R.id.edit_file_tv);
        assertEquals("全选", edit.getText().toString());
        assertTrue(pager.findViewById(R.id.del_file_tv).isShown());
        tap("取消");
        assertEquals("编辑", edit.getText().toString());
        assertFalse(pager.findViewById(R.id.del_file_tv).isShown());
    }

    @Test
    public void myDocumentsDeletesOnlyTheSelectedRecords() throws Exception {
        register();
        record("d.txt", 1, "第四行");
        record("e.doc", 2, "第五行");
        Activity main = launchToMain();
        logIn(main);
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
        tapItem("我的文档");
        Activity docs = next(main);
        assertTrue(docs instanceof MyDocumentActivity);
        assertFalse(docs.findViewById(R.id.mDocumentContainer).isShown());
        assertEquals("text/plain", opened(docs, "d.txt").getType());
        TextView edit = docs.findViewById(R.id.edit_file_tv);
        RecyclerView list = docs.findViewById(R.id.home_rcv);

        tap("编辑");
        // Only row 1, e.doc, is checked, so the delete must remove that record alone and reset the
        // select-all label.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_file_cb).performClick();
        tap("删除");
        List<FileBean> left = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
        assertEquals(1, left.size());
        assertEquals("d.txt", left.get(0).getFileName());
        assertEquals("全选", edit.getText().toString());
        tap("全选");
        assertEquals("取消全选", edit.getText().toString());
        tap("取消全选");
        assertEquals("全选", edit.getText().toString());
        // Toggling select-all twice leaves nothing selected, so this delete removes nothing and
        // one row remains.
        tap("删除");
        assertEquals(1, list.getAdapter().getItemCount());
        tap("全选");
        tap("删除");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(docs.findViewById(R.id.mDocumentContainer).isShown());
    }
}
