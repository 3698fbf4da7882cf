/*
 * Shows a bottom-anchored, full-width action sheet for a piece of text or a saved text file,
 * offering to export it as a timestamped .txt under CacheManager.SD_SAVE_DIR, copy it to the
 * clipboard, or share it. The constructor inflates the layout and binds the menu rows to the
 * FileBean passed in. Either setItem overload can then rebind rows 1–3: one acts on a raw string
 * and records the exported file through the DAO, the other hands the choice to an OperatorListener
 * as a number. Most actions close the dialog with dismiss() followed by cancel().
 */
package com.gartavan.scanning.common.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.logic.db.CommonDaoUtils;
import com.gartavan.scanning.logic.db.DaoUtilsStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.constant.Contact;

public class OperateTxtMenuDialog extends Dialog {

    private TextView mMenu1TV;
    private TextView mMenu2TV;
    private TextView mMenu3TV;
    private TextView mMenu4TV;
    private TextView mMenu5TV;
    private TextView mMenu6TV;
    private TextView mCancelTV;
    private Context mContext;
    private View mainView;
    private LinearLayout mTextLL;
    /**
     * Item whose content and path the rows bound in init act on; only the (Context, FileBean)
     * constructor assigns it.
     */
    private FileBean fileBean;

    private static final String TAG = "OperateMenuDialog";

    private OperatorListener listener;

    /**
     * File DAO that records exports made through setItem(String, ...); only the (Context,
     * FileBean) constructor assigns it.
     */
    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;

    /**
     * Second-resolution stamp used for both the export file name and the stored creation time, so
     * two exports in the same second produce the same name.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public OperateTxtMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        init(fileBean);
    }

    /**
     * Loads the file DAO and keeps the bean, then binds the rows to that bean through init.
     */
    public OperateTxtMenuDialog(Context context, FileBean fileBean) {
        super(context, R.style.Theme_Hold_Dialog_Base);
        setCanceledOnTouchOutside(true);
        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();
        mContext = context;
        this.fileBean = fileBean;
        init(fileBean);
    }

    protected OperateTxtMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        init(fileBean);
    }

    /**
     * The lambdas capture the bean parameter, so reassigning the field later does not change what
     * they act on. Rows 4–6 are looked up but get no handlers here.
     */
    private void init(final FileBean bean) {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_txt_menu_layout, null);
        setContentView(mainView);
        mCancelTV = mainView.findViewById(R.id.cancel_tv);
        mMenu1TV = mainView.findViewById(R.id.menu_1_tv);
        mMenu2TV = mainView.findViewById(R.id.menu_2_tv);
        mMenu3TV = mainView.findViewById(R.id.menu_3_tv);
        mMenu4TV = mainView.findViewById(R.id.menu_4_tv);
        mMenu5TV = mainView.findViewById(R.id.menu_5_tv);
        mMenu6TV = mainView.findViewById(R.id.menu_6_tv);

        // Exports the bean's text content to a new .txt file via importTxt, which also closes the
        // dialog.
        mMenu1TV.setOnClickListener(view -> {
            importTxt(bean.getFileContent());
        });

        mMenu2TV.setOnClickListener(view -> {
            // Puts the content on the system clipboard as a plain-text clip.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", bean.getFileContent());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showLong("已复制成功");
            dismiss();
            cancel();
        });

        mMenu3TV.setOnClickListener(view -> {
            // Shares the file on disk at the bean's path, not its text content.
            CacheManager.shareFile(mContext, new File(bean.getFilePath()));
            dismiss();
            cancel();
        });

        mCancelTV.setOnClickListener(view -> {
            dismiss();
            cancel();
        });
    }

    @Override
    public void show() {
        // Bottom gravity and the popup animation are set on the window before it is shown.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
        // Dialog 宽度设为屏幕宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Contact.DISPLAYW;
        dialogWindow.setAttributes(lp);
    }

    /**
     * setItem(OperatorListener) calls this with 1 for export, 2 for copy and 3 for share.
     */
    public interface OperatorListener {
        void operator(int type);
    }

    /**
     * Replaces the handlers of rows 1–3 so they act on the given content instead of the bound
     * bean. Row 2 becomes a handler that does nothing and leaves the dialog open.
     */
    public void setItem(String content, LinearLayout mTextLL, ImageView imageView, OperatorListener listener) {
        this.listener = listener;
        this.mTextLL = mTextLL;
        mMenu1TV.setOnClickListener(view -> {
            Log.d(TAG, "setItem: ------------");
            // One stamp builds both the name and the path; a stamp S gives SD_SAVE_DIR/S.txt.
            String format = dateFormat.format(new Date());
            String fileName = format + ".txt";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            CacheManager.wirteLocalTargetFile(content, filePath);
            Toast.makeText(mContext, getContext().getExternalCacheDir().getAbsolutePath()+ "/Gartavan-file/save", 2000).show();
            // Records the export as type 1. The creation time is formatted a second time, so it
            // can differ from the stamp in the file name if the second rolls over in between.
            FileBean fileBean = new FileBean();
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date()));
            fileBean.setType(1);
            fileBeanCommonDaoUtils.insert(fileBean);

            dismiss();
            cancel();
        });
        mMenu2TV.setOnClickListener(view -> {
        });
        mMenu3TV.setOnClickListener(view -> {
            CacheManager.shareMsg(mContext, content);
            dismiss();
            cancel();
        });
    }

    /**
     * Writes content to a new txt file in the save folder.
     */
    public void importTxt(String content) {
        // Unlike the export in setItem(String, ...), this writes the file without inserting a
        // FileBean record.
        String format = dateFormat.format(new Date());
        String fileName = format + ".txt";
        String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
        Log.d(TAG, "importTxt: " + filePath);
        CacheManager.wirteLocalTargetFile(content, filePath);
        Toast.makeText(mContext, getContext().getExternalCacheDir().getAbsolutePath() + "/Gartavan-file/save", 2000).show();
        dismiss();
        cancel();
    }

    /**
     * Relabels rows 1–3 and makes each one notify the listener, which does the actual work. The
     * dialog closes after the listener returns.
     */
    public void setItem(OperatorListener listener) {
        this.listener = listener;
        mMenu1TV.setText("导出txt文本");
        mMenu2TV.setText("复制文本");
        mMenu3TV.setText("分享文本");
        mMenu1TV.setOnClickListener(view -> {
            listener.operator(1);
            dismiss();
            cancel();
        });

        mMenu2TV.setOnClickListener(view -> {
            listener.operator(2);
            dismiss();
            cancel();
        });

        mMenu3TV.setOnClickListener(view -> {
            listener.operator(3);
            dismiss();
            cancel();
        });
    }
}
