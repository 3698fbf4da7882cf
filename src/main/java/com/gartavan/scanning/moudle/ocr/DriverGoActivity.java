/*
 * Shows the fields that OCR reads from a driving licence image and offers copy, export, translate
 * and rescan. initSource reads the "filePath" extra and, when it is present, calls getData.
 * getData sends that path to RecognizeService.recDrivingLicense. The callback separates three
 * outcomes: parsed fields, the "network" marker and an empty reply. On success it fills ten text
 * views and rebuilds the shared content string, which the copy, export and translate buttons read.
 * The rescan button opens the camera, and onActivityResult reruns getData on RESULT_OK under
 * REQUEST_CODE_DRIVING_LICENSE.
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
import com.gartavan.scanning.databinding.ActivityDriverGoBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @Description: 驾驶证界面
 */
public class DriverGoActivity extends BaseActivity<ActivityDriverGoBinding, OcrDataVM> implements View.OnClickListener {

    /**
     * Request code that pairs the camera launch in onClick with the check in onActivityResult.
     */
    public static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    /**
     * Set once from the intent. It is both the image path getData recognises and the file path
     * passed to the export dialog.
     */
    private String filePath;
    /**
     * Holds null until the first successful recognition; the copy, export and translate actions
     * pass its current value.
     */
    private String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_go;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OcrDataVM initViewModel() {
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
        // Runs last, so every click listener is in place before recognition starts.
        initSource();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code, such as a cancelled capture, keeps the earlier
        // result on screen.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    /**
     * Looks up the field object by its label, then returns that object's "words" member.
     */
    private String getWords(String words_result,String extra){
        String field = JsonEasy.getString(words_result, extra);
        return JsonEasy.getString(field, "words");
    }

    private void initSource() {
        filePath = getIntent().getStringExtra("filePath");
        // Without a path extra, nothing is recognised and the scan image stays visible.
        if (!TextUtils.isEmpty(filePath)) {
            getData();
        }

    }

    private void getData() {
        showDialog("识别中");
        // Recognises filePath on every call, including the calls that follow a rescan.
        RecognizeService.recDrivingLicense(DriverGoActivity.this, filePath, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                // A reply that is neither empty nor "network" is treated as parsed data. The
                // "network" marker gets a toast, and an empty reply only closes the dialog.
                if (!"".equals(result) && !"network".equals(result)) {
                    dismissDialog();
                    // Swaps the scan image for the detail block once results arrive.
                    binding.scanIv.setVisibility(View.GONE);
                    binding.detailLl.setVisibility(View.VISIBLE);
                    // Each label in words_result maps to an object with a "words" member. For
                    // example, {"姓名":{"words":"A"}} puts "A" into name6Tv.
                    String words_result = JsonEasy.getString(result, "words_result");
                    binding.name1Tv.setText(getWords(words_result,"证号"));
                    binding.name2Tv.setText(getWords(words_result,"有效期限"));
                    binding.name3Tv.setText(getWords(words_result,"准驾车型"));
                    binding.name4Tv.setText(getWords(words_result,"住址"));
                    binding.name5Tv.setText(getWords(words_result,"初次领证日期"));
                    binding.name6Tv.setText(getWords(words_result,"姓名"));
                    binding.name7Tv.setText(getWords(words_result,"国籍"));
                    binding.name8Tv.setText(getWords(words_result,"出生日期"));
                    binding.name9Tv.setText(getWords(words_result,"性别"));
                    binding.name10Tv.setText(getWords(words_result,"至"));
                    // Builds content from what the text views now show: ten "label:value" lines,
                    // each ending in a newline.
                    StringBuffer sb = new StringBuffer();
                    content=sb.append("证号:"+binding.name1Tv.getText()).append("\n")
                            .append("有效期限:"+binding.name2Tv.getText()).append("\n")
                            .append("准驾车型:"+binding.name3Tv.getText()).append("\n")
                            .append("住址:"+binding.name4Tv.getText()).append("\n")
                            .append("初次领证日期:"+binding.name5Tv.getText()).append("\n")
                            .append("姓名:"+binding.name6Tv.getText()).append("\n")
                            .append("国籍:"+binding.name7Tv.getText()).append("\n")
                            .append("出生日期:"+binding.name8Tv.getText()).append("\n")
                            .append("性别:"+binding.name9Tv.getText()).append("\n")
                            .append("至:"+binding.name10Tv.getText()).append("\n")
                            .toString();
                }else if("network".equals(result)){
                    // The toast goes through runOnUiThread, and the dialog is closed in every
                    // branch so the progress dialog does not hang.
                    runOnUiThread(() -> Toast.makeText(DriverGoActivity.this, "网络异常5", Toast.LENGTH_LONG).show());
                    dismissDialog();
                } else {
                    dismissDialog();
                }
            }
        });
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
                // Puts the whole multi-line content on the clipboard under a fixed label.
                ClipData mClipData = ClipData.newPlainText("Label", content);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制成功");
                break;

            case R.id.export_tv:
                OperateMenuDialog operateMenuDialog = new OperateMenuDialog(this);
                // Passes the text, the source path and the textLl layout to the export dialog; the
                // item callback is empty.
                operateMenuDialog.setItem(content, filePath, binding.textLl, null, i -> {
                });
                operateMenuDialog.show();
                break;


            case R.id.fanyi_tv:
                Bundle bundle = new Bundle();
                // TranslateActivity reads the text from the "content" key.
                bundle.putString("content", content);
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.retry_scan_tv:
                // Opens the camera with the general content type, writing to FileUtil's save file;
                // completion returns through onActivityResult.
                Intent intent = new Intent(DriverGoActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking, matched with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
