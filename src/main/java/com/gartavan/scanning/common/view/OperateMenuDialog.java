/*
 * A menu dialog anchored at the bottom of the screen with up to eight entries, wired in one of two
 * ways. The full setItem exports the given text as .txt, .doc or .pdf under
 * CacheManager.SD_SAVE_DIR and records each export as a FileBean row through a DAO; some of its
 * entries also share the text or the written file. The short setItem relabels entries 1 and 2,
 * hides 3 and 4, and only reports the tapped entry's number to the listener. Every handler set
 * here closes the dialog after its work. The DAO is fetched only by the one-argument constructor,
 * so the saving entries of the full setItem need a dialog built that way.
 */
package com.gartavan.scanning.common.view;

import android.app.Dialog;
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

public class OperateMenuDialog extends Dialog {
    private static final String TAG = "OperateMenuDialog";

    private View mainView;
    private TextView mCancelTV;
    private TextView mMenu1TV;
    private TextView mMenu2TV;
    private TextView mMenu3TV;
    private TextView mMenu4TV;
    private TextView mMenu5TV;
    private TextView mMenu6TV;
    private TextView mMenu7TV;
    private TextView mMenu8TV;
    private Context mContext;
    private OperatorListener listener;
    /**
     * Used both for file names and for the createTime field, so two exports of the same type
     * within one second get the same file name.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Assigned only in the one-argument constructor; with the other two constructors it stays
     * null.
     */
    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;
    /**
     * The container given to the full setItem. It is the source of the layout PDF, and its size
     * sets the page for the image PDF.
     */
    private LinearLayout mTextLL;

    public interface OperatorListener {
        void operator(int operateType);
    }

    public OperateMenuDialog(Context context) {
        // Only this constructor looks up the FileBean DAO that the saving entries insert into.
        super(context, R.style.Theme_Hold_Dialog_Base);

        this.setCanceledOnTouchOutside(true);
        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();
        mContext = context;
        init();
    }

    public OperateMenuDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

        this.setCanceledOnTouchOutside(true);
        init();
    }

    protected OperateMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        this.setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {

        // Looks up all eight entries, even those a given setItem later hides or leaves unwired.
        mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_menu_layout, null);
        setContentView(mainView);
        mCancelTV = mainView.findViewById(R.id.cancel_tv);
        mMenu1TV = mainView.findViewById(R.id.menu_1_tv);
        mMenu2TV = mainView.findViewById(R.id.menu_2_tv);
        mMenu3TV = mainView.findViewById(R.id.menu_3_tv);
        mMenu4TV = mainView.findViewById(R.id.menu_4_tv);
        mMenu5TV = mainView.findViewById(R.id.menu_5_tv);
        mMenu6TV = mainView.findViewById(R.id.menu_6_tv);
        mMenu7TV = mainView.findViewById(R.id.menu_7_tv);
        mMenu8TV = mainView.findViewById(R.id.menu_8_tv);

        // cancel() after dismiss() still notifies any OnCancelListener passed to the protected
        // constructor.
        mCancelTV.setOnClickListener((view) -> {
            this.dismiss();
            this.cancel();
        });

    }

    @Override
    public void show() {
        // Gravity and animation are set before super.show(); the width is written to the shown
        // window afterwards, leaving its height unchanged.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
        WindowManager.LayoutParams lpDia = window.getAttributes();
        lpDia.width = Contact.DISPLAYW;
        window.setAttributes(lpDia);
    }

    /**
     * With a null mIv, entry 4 is hidden because it is the only one that renders that image.
     * picPath is stored on every record the other entries create.
     */
    public void setItem(String resultContent, String picPath, LinearLayout linearLayout, ImageView mIv, OperatorListener listener) {
        this.listener = listener;
        mTextLL = linearLayout;
        if (mIv == null) {
            mMenu4TV.setVisibility(View.GONE);
        }

        mMenu1TV.setOnClickListener((view) -> {
            // One timestamp feeds both the file name and createTime, so the record's createTime
            // equals its file name without the extension.
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".txt";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            Log.d(TAG, "setItem: " + filePath);
            // Type 1 marks a text export. The types used below are 2 for .doc, 3 for a PDF of the
            // text layout, and 4 for a PDF of the image.
            CacheManager.wirteLocalTargetFile(resultContent, filePath);
            // The toast path is built from the external cache directory, not from filePath.
            ToastUtils.showLong(getContext().getExternalCacheDir().getAbsolutePath() + "/Gartavan-file/save中");
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setPicPath(picPath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(1);
            fileBeanCommonDaoUtils.insert(fileBean);
            this.dismiss();
            this.cancel();
        });

        mMenu2TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".doc";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            // The .doc writer takes the context along with the text and target path.
            CacheManager.writeToDoc(mContext, resultContent, filePath);
            ToastUtils.showLong(getContext().getExternalCacheDir().getAbsolutePath() + "/Gartavan-file/save中");
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(2);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            this.dismiss();
            this.cancel();
        });

        mMenu3TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".pdf";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            // This PDF is drawn from the LinearLayout, not from resultContent; the text is still
            // stored on the record.
            CacheManager.generatePdf(mTextLL, filePath);
            ToastUtils.showLong(getContext().getExternalCacheDir().getAbsolutePath() + "/Gartavan-file/save中");
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(3);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            this.dismiss();
            this.cancel();
        });

        mMenu4TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".pdf";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            // Reads mTextLL's current width and height, so the layout must already be measured;
            // before layout, both are 0.
            CacheManager.generatePdfImg(mTextLL.getWidth(), mTextLL.getHeight(), mIv, filePath);
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(4);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            ToastUtils.showLong(getContext().getExternalCacheDir().getAbsolutePath() + "/Gartavan-file/save中");
            this.dismiss();
            this.cancel();
        });

        mMenu5TV.setOnClickListener((view) -> {
            // Shares only the text; nothing is written and no record is made.
            CacheManager.shareMsg(mContext, resultContent);
            this.dismiss();
            this.cancel();
        });

        // Entries 6 to 8 repeat the save and record steps of entries 1 to 3, then share the
        // written file through CacheManager.shareFile.
        mMenu6TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".txt";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            Log.d(TAG, "setItem: " + filePath);
            CacheManager.wirteLocalTargetFile(resultContent, filePath);
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(1);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            // The file to share is opened from the same path the content was just written to.
            File file = new File(filePath);
            CacheManager.shareFile(mContext,file);
            this.dismiss();
            this.cancel();
        });
        mMenu7TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".doc";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            // Same .doc write as entry 2, followed by sharing.
            CacheManager.writeToDoc(mContext, resultContent, filePath);
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(2);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            File file = new File(filePath);
            CacheManager.shareFile(mContext,file);
            this.dismiss();
            this.cancel();
        });
        mMenu8TV.setOnClickListener((view) -> {
            Long timeStamp = System.currentTimeMillis();
            String fileName = dateFormat.format(new Date(timeStamp)) + ".pdf";
            String filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName;
            // Same layout PDF as entry 3, followed by sharing.
            CacheManager.generatePdf(mTextLL, filePath);
            FileBean fileBean = new FileBean();
            fileBean.setFileContent(resultContent);
            fileBean.setFileName(fileName);
            fileBean.setFilePath(filePath);
            fileBean.setCreateTime(dateFormat.format(new Date(timeStamp)));
            fileBean.setType(3);
            fileBean.setPicPath(picPath);
            fileBeanCommonDaoUtils.insert(fileBean);
            File file = new File(filePath);
            CacheManager.shareFile(mContext,file);
            this.dismiss();
            this.cancel();
        });
    }


    /**
     * The short form performs no file work and makes no records. Entries 6 to 8 get no handler
     * here, and entry 5 is rewired to report instead of sharing.
     */
    public void setItem( OperatorListener listener) {
        this.listener = listener;

        mMenu1TV.setText("导出图片");
        mMenu2TV.setText("导出PDF(图片)");
        mMenu3TV.setVisibility(View.GONE);
        mMenu4TV.setVisibility(View.GONE);

        mMenu1TV.setOnClickListener((view) -> {
            // The number reported is the entry's position, so the listener receives 1, 2 or 5.
            listener.operator(1);
            this.dismiss();
            this.cancel();
        });
        mMenu2TV.setOnClickListener((view) -> {
            listener.operator(2);
            this.dismiss();
            this.cancel();
        });

        mMenu5TV.setOnClickListener((view) -> {
            listener.operator(5);
            this.dismiss();
            this.cancel();
        });
    }
}
