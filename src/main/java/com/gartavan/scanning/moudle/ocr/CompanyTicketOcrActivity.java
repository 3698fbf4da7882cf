/*
 * Shows the fields that OCR reads from a business licence image and lets the user copy, export,
 * translate or rescan them. If the activity starts with a "filePath" extra, initSource calls
 * getData. getData shows a progress dialog and passes the image at FileUtil.getSaveFile to
 * RecognizeService. The callback fills eleven text views from the "words_result" JSON and joins
 * them into the shared content field, which the copy, export and translate buttons read. The
 * rescan button opens the camera, and onActivityResult reruns getData when the camera returns
 * RESULT_OK under REQUEST_CODE_BUSINESS_LICENSE.
 */
package com.gartavan.scanning.moudle.ocr;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.view.OperateMenuDialog;
import com.gartavan.scanning.databinding.ActivityCompanyTicketOcrBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 营业执照ocr
 */
public class CompanyTicketOcrActivity extends BaseActivity<ActivityCompanyTicketOcrBinding, OcrDataVM> implements View.OnClickListener {
    /**
     * Request code that links the camera launch in onClick to the check in onActivityResult.
     */
    public static final int REQUEST_CODE_BUSINESS_LICENSE = 123;
    /**
     * Comes from the intent extra and goes only to the export dialog; getData recognises
     * FileUtil's save file, not this path.
     */
    private String filePath;
    /**
     * Holds null until a recognition succeeds, so copy, export or translate used before then pass
     * null on.
     */
    private String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_company_ticket_ocr;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OcrDataVM initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(MyApplication.getInstance())).get(OcrDataVM.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backTv.setOnClickListener(this);
        binding.scanIv.setOnClickListener(this);
        binding.retryScanTv.setOnClickListener(this);
        binding.fanyiTv.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);
        // Called after every listener is registered, so the buttons already work while the first
        // recognition runs.
        initSource();

    }

    private void initSource() {
        filePath = getIntent().getStringExtra("filePath");
        // With no path extra, nothing is recognised and the layout keeps showing the scan image
        // until the user rescans.
        if (!TextUtils.isEmpty(filePath)) {
            getData();
        }
    }

    private void getData() {
        showDialog("识别中");
        RecognizeService.recBusinessLicense(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                // Only an empty string counts as failure. Any other reply takes the success path,
                // and each field shows whatever the lookups return.
                if (!"".equals(result)) {
                    dismissDialog();
                    KLog.e(TAG, result);
                    // Hides the scan image and shows the detail block, so the result replaces the
                    // prompt.
                    binding.scanIv.setVisibility(View.GONE);
                    binding.detailLl.setVisibility(View.VISIBLE);
                    // words_result maps each field label to an object that has a "words" member.
                    // For example, {"地址":{"words":"X"}} makes getWords(words_result,"地址") return
                    // "X".
                    String words_result = JsonEasy.getString(result, "words_result");
                    binding.name1Tv.setText(getWords(words_result,"单位名称"));
                    binding.name2Tv.setText(getWords(words_result,"社会信用代码"));
                    binding.name3Tv.setText(getWords(words_result,"地址"));
                    binding.name4Tv.setText(getWords(words_result,"类型"));
                    binding.name5Tv.setText(getWords(words_result,"组成形式"));
                    binding.name6Tv.setText(getWords(words_result,"注册资本"));
                    binding.name7Tv.setText(getWords(words_result,"法人"));
                    binding.name8Tv.setText(getWords(words_result,"成立日期"));
                    binding.name9Tv.setText(getWords(words_result,"有效期"));
                    binding.name10Tv.setText(getWords(words_result,"证件编号"));
                    binding.name11Tv.setText(getWords(words_result,"经营范围"));
                    // Builds content from the text views' current text, so the copied text matches
                    // the screen: eleven "label:value" lines, each ending in a newline.
                    StringBuffer sb = new StringBuffer();
                    content=sb.append("单位名称:"+binding.name1Tv.getText()).append("\n")
                            .append("社会信用代码:"+binding.name2Tv.getText()).append("\n")
                            .append("地址:"+binding.name3Tv.getText()).append("\n")
                            .append("类型:"+binding.name4Tv.getText()).append("\n")
                            .append("组成形式:"+binding.name5Tv.getText()).append("\n")
                            .append("注册资本:"+binding.name6Tv.getText()).append("\n")
                            .append("法人:"+binding.name7Tv.getText()).append("\n")
                            .append("成立日期:"+binding.name8Tv.getText()).append("\n")
                            .append("有效期:"+binding.name9Tv.getText()).append("\n")
                            .append("证件编号:"+binding.name10Tv.getText()).append("\n")
                            .append("经营范围:"+binding.name11Tv.getText()).append("\n")
                            .toString();
                } else {
                    // The toast is posted through runOnUiThread. The dialog is dismissed in both
                    // branches so the progress dialog never stays open.
                    runOnUiThread(() -> Toast.makeText(CompanyTicketOcrActivity.this, "网络异常", Toast.LENGTH_LONG).show());
                    dismissDialog();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, or any result code other than OK, leaves the earlier result on
        // screen.
        if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    /**
     * Does two nested lookups: first the field object under the label, then its "words" string.
     */
    public String getWords(String words_result,String extra){
        String field = JsonEasy.getString(words_result, extra);
        return JsonEasy.getString(field, "words");
    }
    @Override
    protected void initCamera() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.copy_tv:
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full multi-line content under a fixed clip label.
                ClipData mClipData = ClipData.newPlainText("Label", content);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制成功");
                break;

            case R.id.export_tv:
                OperateMenuDialog operateMenuDialog = new OperateMenuDialog(this);
                // The export dialog gets the text, the original file path and the textLl layout;
                // its callback does nothing.
                operateMenuDialog.setItem(content, filePath, binding.textLl, null, i -> {
                });
                operateMenuDialog.show();
                break;


            case R.id.fanyi_tv:
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                // TranslateActivity receives the recognised text under the key "content".
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.retry_scan_tv:
                // Opens the camera with the general content type and FileUtil's save file as
                // output; the photo comes back through onActivityResult.
                Intent intent = new Intent(CompanyTicketOcrActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking: every onResume call is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
