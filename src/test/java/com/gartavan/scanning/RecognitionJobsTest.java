/*
 * Exercises the home tiles that recognise pictures: 拍照识字 and 图片识字 for text, 二维码扫描 for codes, the
 * 证件拍摄 certificate types, 身份证 behind its login gate, and 文字翻译. Most tests reach a result screen
 * through throughCamera, which taps a tile, shoots in the camera screen, returns the result and
 * follows whatever activity starts next. Results are read back with text(), with shown(), which
 * joins every visible TextView of a screen into one string separated by '|', with clipboard(), and
 * with useCount(), which reads use_count from the default preferences. waitFor idles the looper
 * until network-backed state appears.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartavan.scanning.moudle.ocr.BankScanActivity;
import com.gartavan.scanning.moudle.ocr.CertificatesActivity;
import com.gartavan.scanning.moudle.ocr.IDCardActivity;
import com.gartavan.scanning.moudle.scan.ScanResultActivity;
import com.gartavan.scanning.moudle.scan.TranslateActivity;
import com.gartavan.scanning.moudle.vip.VipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 拍照识字/图片识字, 二维码扫描, 证件拍摄, 文字翻译, each from the Home tiles with the camera stand-ins. */
public class RecognitionJobsTest extends AppCase {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void takePhotoRecognisesTextThenCopyTranslateExport() throws Exception {
        Activity main = launchToMain();
        picture("page.png", "第一行文字\n第二行文字");
        Activity result = throughCamera(main, R.id.take_camera_tv, null);
        assertTrue(result instanceof ScanResultActivity);
        assertEquals("拍照识字", text(result, R.id.title_tv));
        assertEquals("第一行文字第二行文字", text(result, R.id.content_tv));
        ImageView pic = result.findViewById(R.id.scan_pic_iv);
        // The thumbnail fills in later, so this polls 50 times at 100 ms, about 5 s, and leaves
        // the failure to the assertion below.
        for (int i = 0; i < 50 && pic.getDrawable() == null; i++) idle(100);
        assertNotNull(pic.getDrawable());
        // the photo fills the rounded thumbnail: its middle shows the middle of the page
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        pic.draw(new android.graphics.Canvas(shot));
        assertEquals(android.graphics.Color.BLUE, shot.getPixel(100, 100));
        // One recognition spends one use, taking use_count from the default 15 down to 14.
        assertEquals(14, useCount());

        tap("复制");
        assertEquals("第一行文字第二行文字", clipboard());
        assertEquals("已复制成功", ShadowToast.getTextOfLatestToast());
        tap("导出");
        // The export menu lists its three save options, one per line, in this order.
        assertTrue(screenText().contains("保存txt\n保存doc\n保存PDF(文本)"));
        tap("取消");
        tap("翻译");
        Activity translate = next(result);
        assertTrue(translate instanceof TranslateActivity);
        assertEquals("第一行文字第二行文字", text(translate, R.id.content_tv));
    }

    @Test
    public void galleryPickRecognisesAndPictureWithoutTextFails() throws Exception {
        Activity main = launchToMain();
        picture("gallery.png", "图库里的字");
        Activity result = throughCamera(main, R.id.pic_scan_tv, null);
        assertEquals("拍照识字", text(result, R.id.title_tv));
        assertEquals("图库里的字", text(result, R.id.content_tv));

        picture("blank.png", null);
        result = throughCamera(main, R.id.take_camera_tv, null);
        // A picture without text gives the toast 网络异常7 and empty content, yet it still spends a
        // use: the second recognition in this test takes use_count from 14 to 13.
        assertEquals("网络异常7", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(result, R.id.content_tv));
        assertEquals(13, useCount());
        // the empty result still saves, as an empty file listed in 我的文档 (the 文件 tab's list, open logged out)
        tap("导出");
        tap("保存txt");
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
        tapItem("我的文档");
        androidx.recyclerview.widget.RecyclerView files = next(main).findViewById(R.id.home_rcv);
        assertEquals(1, files.getAdapter().getItemCount());
        // The only stored file record points at a file of length 0, which holds the empty
        // recognised text.
        assertEquals(0, new java.io.File(com.gartavan.scanning.logic.db.DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().get(0).getFilePath()).length());
    }

    @Test
    public void qrLinkOpensInBrowserAndShares() throws Exception {
        Activity main = launchToMain();
        qrPicture("qr.png", "https://example.com/a");
        Activity result = throughCamera(main, R.id.qrcode_scan_tv, null);
        assertEquals("二维码识别", text(result, R.id.title_tv));
        assertEquals("https://example.com/a", text(result, R.id.content_tv));
        // fanyi_tv is hidden on QR results.
        assertEquals(View.GONE, result.findViewById(R.id.fanyi_tv).getVisibility());
        tap("打开");
        // 打开 starts an ACTION_VIEW intent that carries the scanned text as its data.
        Intent view = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
        result.findViewById(R.id.shared).performClick();
        idle(300);
        assertTrue(screenText().contains("分享文本"));
        tap("取消");

        // a link no app opens
        qrPicture("bad.png", "http//example");
        result = throughCamera(main, R.id.qrcode_scan_tv, null);
        // checkActivities(true) makes Robolectric reject intents that no activity resolves, so 打开
        // takes its failure path, shows a toast and leaves the screen open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap("打开");
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
    }

    @Test
    public void qrTextSearchesAndPictureWithoutCodeGivesNoResult() throws Exception {
        Activity main = launchToMain();
        qrPicture("qr.png", "hello world");
        Activity result = throughCamera(main, R.id.qrcode_scan_tv, null);
        tap("搜索");
        // 搜索 URL-encodes the text into a web search query, with the space written as %20.
        assertEquals("https://www.baidu.com/s?wd=hello%20world", shadowOf(result).getNextStartedActivity().getData().toString());

        picture("plain.png", "没有二维码");
        // The tile is tapped directly rather than through throughCamera, because no result screen
        // may open: the capture screen stays up and main starts nothing.
        main.findViewById(R.id.qrcode_scan_tv).performClick();
        Activity capture = next(main);
        tap("扫描");
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void certificatesShowFieldsCopyExportTranslateRetake() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.home_document_scanning).performClick();
        Activity certs = next(main);
        assertTrue(certs instanceof CertificatesActivity);
        // Each row holds a label to tap, the picture's text, and a '|'-separated run expected
        // inside shown() of the result screen. Fields that were not found appear empty, as in
        // 有效期限||, and 借记卡 is displayed as Debit.
        String[][] tries = {
                {"驾驶证", "证号:110101199001011234\n准驾车型:C1\n姓名:张三\n至:2030-01-01", "证号|110101199001011234|有效期限||准驾车型|C1|"},
                {"行驶证", "品牌型号:大众\n号牌号码:京A12345\n车辆类型:小型轿车", "品牌型号|大众|发证日期|"},
                {"票据", "发票号码 001\n金额 100元", "发票号码 001\n金额 100元\n|"},
                {"营业执照", "单位名称:某公司\n法人:李四\n经营范围:软件", "单位名称|某公司|社会信用代码||"},
                {"银行卡", "卡号:6222020200001234567\n银行:工商银行\n类型:借记卡", "卡号|6222020200001234567|重新识别|开户行|工商银行|类型|Debit|"},
        };
        Activity screen = null;
        for (String[] t : tries) {
            picture(t[0] + ".png", t[1]);
            screen = throughCamera(certs, 0, t[0]);
            assertTrue(t[0] + ": " + shown(screen), shown(screen).contains(t[2]));
            if (t[0].equals("驾驶证")) {
                tap("复制");
                // Copy writes every field as label:value plus a newline in screen order, empty
                // fields included, so 有效期限: sits on its own line.
                assertTrue(clipboard().startsWith("证号:110101199001011234\n有效期限:\n准驾车型:C1\n"));
                assertTrue(clipboard().endsWith("至:2030-01-01\n"));
            }
            // Every screen except 银行卡 is finished so that next() and shown() reach the new one;
            // the bank screen is kept for the steps below.
            if (!t[0].equals("银行卡")) screen.finish();
        }
        assertTrue(screen instanceof BankScanActivity);
        tap("导出");
        assertTrue(screenText().contains("保存txt"));
        tap("取消");
        tap("翻译");
        // Translate receives the bank fields, with 卡号 relabelled 银行卡号 and the card type given as
        // Debit.
        assertEquals("银行卡号:6222020200001234567\n开户行:工商银行\n类型:Debit\n", text(next(screen), R.id.content_tv));
        picture("retake.png", "卡号:1111\n银行:建设银行\n类型:信用卡");
        tap("重新识别");
        Activity camera = next(screen);
        tap("拍照");
        // The retake result goes back to the same bank screen, which updates in place to the new
        // number, the new bank and Credit.
        returnResult(screen, camera);
        assertTrue(shown(screen).contains("卡号|1111|重新识别|开户行|建设银行|类型|Credit|"));
    }

    @Test
    public void certificatePicturesWithoutTextKeepThePlaceholder() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.home_document_scanning).performClick();
        Activity certs = next(main);
        // Each pair is a certificate label and the toast expected for a textless picture, where
        // null means no toast since the reset; no screen may show 重新识别.
        String[][] tries = {{"驾驶证", null}, {"行驶证", null}, {"银行卡", "网络异常0"}, {"票据", "网络异常6"}, {"营业执照", "网络异常"}};
        picture("blank.png", null);
        for (String[] t : tries) {
            // Resetting keeps a toast from the previous certificate from meeting the expectation
            // for this one.
            ShadowToast.reset();
            Activity screen = throughCamera(certs, 0, t[0]);
            assertEquals(t[0], t[1], ShadowToast.getTextOfLatestToast());
            assertFalse(t[0], shown(screen).contains("重新识别"));
            screen.finish();
        }
    }

    @Test
    public void idCardNeedsLoginThenFillsBothSides() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.home_document_scanning).performClick();
        Activity certs = next(main);
        // While logged out, 身份证 opens VipActivity instead of the card screen.
        tap("身份证");
        Activity vip = next(certs);
        assertTrue(vip instanceof VipActivity);
        // a new user signs up and logs in from the VIP page
        tap("立即支付");
        Activity login = next(vip);
        tap("注册");
        Activity register = next(login);
        type(register, R.id.login_phone_et, "13800000000");
        register.findViewById(R.id.login_get_code_tv).performClick();
        // Requesting the code goes over the network, so this polls until the server has issued a
        // code for the number before it is typed.
        waitFor(() -> server.codeFor("13800000000") != null);
        type(register, R.id.login_code_et, server.codeFor("13800000000"));
        type(register, R.id.login_pwd_et, "secret1");
        register.findViewById(R.id.login_bt).performClick();
        waitFor(() -> server.users().containsKey("13800000000"));
        type(login, R.id.login_phone_et, "13800000000");
        type(login, R.id.login_pwd_et, "secret1");
        login.findViewById(R.id.login_bt).performClick();
        // The status flag in login_status turns true once login succeeds; only after that does 身份证
        // open IDCardActivity.
        waitFor(() -> login.getSharedPreferences("login_status", 0).getBoolean("status", false));

        tap("身份证");
        Activity card = next(certs);
        assertTrue(card instanceof IDCardActivity);
        java.io.File front = picture("front.png", "姓名:王五\n性别:男\n住址:上海市\n公民身份号码:310101199001011234");
        throughCamera(card, R.id.front_idcard_iv, null);
        picture("back.png", "签发机关:上海市公安局\n有效期限:2015.01.01-2035.01.01");
        throughCamera(card, R.id.back_idcard_iv, null);
        // Both sides are relabelled as in the print flow: 住址 to 地址, 公民身份号码 to 身份证号, 签发机关 to 发证机关
        // and 有效期限 to 有效日期.
        assertTrue(shown(card).contains("姓名|王五|性别|男|地址|上海市|身份证号|310101199001011234|"));
        assertTrue(shown(card).contains("发证机关|上海市公安局|有效日期|2015.01.01-2035.01.01|"));
        card.findViewById(R.id.copy_1_tv).performClick();
        assertEquals("姓名:王五\n性别:男\n地址:上海市\n身份证号:310101199001011234\n", clipboard());
        card.findViewById(R.id.copy_tv).performClick();
        assertEquals("发证机关:上海市公安局\n有效日期:2015.01.01-2035.01.01\n", clipboard());
        // the front's export keeps the front's picture
        card.findViewById(R.id.export_1_tv).performClick();
        idle(300);
        tap("保存txt");
        String picPath = com.gartavan.scanning.logic.db.DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().get(0).getPicPath();
        // The exported record's picPath file must be byte-for-byte the same as the front picture.
        assertArrayEquals(java.nio.file.Files.readAllBytes(front.toPath()), java.nio.file.Files.readAllBytes(new java.io.File(picPath).toPath()));
        picture("blank.png", null);
        // Retrying the front with a textless picture shows 未识别到文字 and keeps the fields read
        // before.
        throughCamera(card, R.id.retry_front_tv, null);
        assertEquals("未识别到文字", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(card).contains("姓名|王五|"));
    }

    @Test
    public void translatePickSwapTranslateAndCopyBoth() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.text_scan_tv).performClick();
        Activity translate = next(main);
        assertEquals("中文", text(translate, R.id.from_language_tv));
        assertEquals("英语", text(translate, R.id.to_language_tv));
        type(translate, R.id.content_tv, "你好世界");
        translate.findViewById(R.id.to_language_ll).performClick();
        idle(300);
        ListView list = windows().get(windows().size() - 1).findViewById(R.id.list_view);
        // The target language list has 28 entries.
        assertEquals(28, list.getAdapter().getCount());
        tap("日语");
        assertEquals("日语", text(translate, R.id.to_language_tv));
        // iv_change swaps the two languages; the second tap restores 中文 to 日语 before translating.
        translate.findViewById(R.id.iv_change).performClick();
        assertEquals("日语", text(translate, R.id.from_language_tv));
        assertEquals("中文", text(translate, R.id.to_language_tv));
        translate.findViewById(R.id.iv_change).performClick();
        tap("翻译");
        // The translation arrives from the network, so this polls until content_translate_tv
        // fills.
        waitFor(() -> !text(translate, R.id.content_translate_tv).isEmpty());
        assertEquals("[stand-in jp] 你好世界", text(translate, R.id.content_translate_tv));
        tap("复制译文");
        assertEquals("[stand-in jp] 你好世界", clipboard());
        tap("复制原文");
        assertEquals("你好世界", clipboard());
        // nothing to translate: the service's error reply is shown
        type(translate, R.id.content_tv, "");
        tap("翻译");
        waitFor(() -> "PARAM_FROM_TO_OR_Q_EMPTY".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[stand-in jp] 你好世界", text(translate, R.id.content_translate_tv));
    }

    /** Taps the tile (by id, or by label when id is 0), shoots in the camera stand-in and opens the screen that follows. */
    private static Activity throughCamera(Activity from, int tile, String label) throws Exception {
        // A nonzero id is clicked; 0 falls back to tapping the label, which is how the certificate
        // types are chosen.
        if (tile != 0) from.findViewById(tile).performClick();
        else tap(label);
        Activity camera = next(from);
        // CaptureActivity shoots with 扫描 and every other camera screen with 拍照.
        tap(camera.getClass().getSimpleName().equals("CaptureActivity") ? "扫描" : "拍照");
        returnResult(from, camera);
        // If the result started nothing, the calling screen itself shows the outcome and is
        // returned; peek leaves the intent in place for next() to consume.
        return shadowOf(from).peekNextStartedActivity() == null ? from : next(from);
    }

    /** Idles the main looper until the condition holds (network answers), for about 10 s at most. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // 330 rounds of 100 ms; the final assertion reports a condition that never became true.
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) idle(100);
        assertTrue(condition.getAsBoolean());
    }

    private static int useCount() {
        // Returns 15 when use_count has never been written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.gartavan.scanning_preferences", 0).getInt("use_count", 15);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns a null item text into the string "null".
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    /** The visible texts of one screen, each followed by "|". */
    private static String shown(Activity activity) {
        StringBuilder b = new StringBuilder();
        shown(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void shown(View view, StringBuilder b) {
        // A view that is not VISIBLE is skipped along with all its children, so the texts are
        // collected depth first in layout order, and only visible views count.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews, so their labels, such as 重新识别, appear in the
        // string too.
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), b);
        }
    }
}
