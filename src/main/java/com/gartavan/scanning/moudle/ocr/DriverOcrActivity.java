/*
 * Shows the fields read from a vehicle licence photo and lets the user translate, export or copy
 * them as text. The image path arrives as the "filePath" intent extra. initViewObservable wires
 * the click handlers and then, if that path is non-empty, getData sends it to RecognizeService,
 * which calls back with a string. On success the callback fills ten TextViews and rebuilds the
 * shared content string, which the translate, export and copy actions read. A retake through the
 * camera returns through onActivityResult, which runs getData again on the stored filePath.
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
import com.gartavan.scanning.databinding.ActivityDriverOcrBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 行驶本识别
 */
public class DriverOcrActivity extends BaseActivity<ActivityDriverOcrBinding, OcrDataVM> implements View.OnClickListener{

    /**
     * Request code given to startActivityForResult for a retake and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_VEHICLE_LICENSE = 120;
    /**
     * Image path taken from the launching intent; getData recognises it and the export dialog
     * receives it.
     */
    private String filePath;
    /**
     * Plain-text summary with one "label:value" line per field, set only after a successful
     * recognition; it stays null before that, so translate, export and copy then pass null.
     */
    private String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_ocr;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OcrDataVM initViewModel() {
        // Obtains OcrDataVM through the app's AppViewModelFactory, scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(MyApplication.getInstance())).get(OcrDataVM.class);
    }

    @Override
    protected void initCamera() {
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
        // Recognition starts here, after every listener is attached.
        initSource();
    }

    private void initSource(){
        filePath = getIntent().getStringExtra("filePath");
        // A missing or empty extra skips recognition and leaves the scan image showing.
        if (!TextUtils.isEmpty(filePath)) {
            getData();
        }
    }

    private void getData() {
        // Each of the three callback branches closes this progress dialog.
        showDialog("识别中");
        RecognizeService.recVehicleLicense(this, filePath, data -> {
            // The callback string doubles as a status: an empty string and "network" are handled
            // as non-results, and anything else is parsed as JSON.
            if (!"".equals(data) && !"network".equals(data)) {
                dismissDialog();
                binding.scanIv.setVisibility(View.GONE);
                binding.detailLl.setVisibility(View.VISIBLE);
                // Each field is an object under words_result whose text sits in "words", so
                // {"words_result":{"号牌号码":{"words":X}}} puts X into name5Tv.
                String value = JsonEasy.getString(data, "words_result");
                String values1 = JsonEasy.getString(value, "品牌型号");
                binding.name1Tv.setText(JsonEasy.getString(values1, "words"));
                String values2 = JsonEasy.getString(value, "发证日期");
                binding.name2Tv.setText(JsonEasy.getString(values2, "words"));
                String values3 = JsonEasy.getString(value, "使用性质");
                binding.name3Tv.setText(JsonEasy.getString(values3, "words"));
                String values4 = JsonEasy.getString(value, "发动机号码");
                binding.name4Tv.setText(JsonEasy.getString(values4, "words"));
                String values5 = JsonEasy.getString(value, "号牌号码");
                binding.name5Tv.setText(JsonEasy.getString(values5, "words"));
                String values6 = JsonEasy.getString(value, "所有人");
                binding.name6Tv.setText(JsonEasy.getString(values6, "words"));
                String values7 = JsonEasy.getString(value, "住址");
                binding.name7Tv.setText(JsonEasy.getString(values7, "words"));
                String values8 = JsonEasy.getString(value, "注册日期");
                binding.name8Tv.setText(JsonEasy.getString(values8, "words"));
                String values9 = JsonEasy.getString(value, "车辆识别代号");
                binding.name9Tv.setText(JsonEasy.getString(values9, "words"));
                String values10 = JsonEasy.getString(value, "车辆类型");
                binding.name10Tv.setText(JsonEasy.getString(values10, "words"));
                // Built from the TextViews rather than from the JSON, so the copied or exported
                // text matches what is shown; every line, the last included, ends in a newline.
                content = new StringBuffer()
                        .append("品牌型号:" + binding.name1Tv.getText()).append("\n")
                        .append("发证日期:" + binding.name2Tv.getText()).append("\n")
                        .append("使用性质:" + binding.name3Tv.getText()).append("\n")
                        .append("发动机号码:" + binding.name4Tv.getText()).append("\n")
                        .append("号牌号码:" + binding.name5Tv.getText()).append("\n")
                        .append("所有人:" + binding.name6Tv.getText()).append("\n")
                        .append("住址:" + binding.name7Tv.getText()).append("\n")
                        .append("注册日期:" + binding.name8Tv.getText()).append("\n")
                        .append("车辆识别代号:" + binding.name9Tv.getText()).append("\n")
                        .append("车辆类型:" + binding.name10Tv.getText()).append("\n")
                        .toString();
            } else if ("network".equals(data)) {
                // The toast is posted through runOnUiThread, and the layout is not otherwise
                // changed.
                runOnUiThread(() -> Toast.makeText(DriverOcrActivity.this, "网络未连接", Toast.LENGTH_LONG).show());
                dismissDialog();
            } else {
                // An empty result only closes the dialog and keeps whatever the panel showed
                // before.
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.retry_scan_tv:
                // A retake opens the camera in general mode and writes the photo to
                // FileUtil.getSaveFile(); the result returns through onActivityResult.
                Intent intent = new Intent(DriverOcrActivity.this,CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,FileUtil.getSaveFile());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent,REQUEST_CODE_VEHICLE_LICENSE);
                break;
            case R.id.fanyi_tv:
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.export_tv:
                OperateMenuDialog dialog = new OperateMenuDialog(this);
                // Hands the dialog the text, the image path and textLl as the view to export; the
                // result callback is empty.
                dialog.setItem(content, filePath, binding.textLl, null,  value -> {

                });
                dialog.show();
                break;
            case R.id.copy_tv:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies content as plain text under the clip label "Label".
                ClipData clipData = ClipData.newPlainText("Label",content);
                cmb.setPrimaryClip(clipData);
                ToastUtils.showLong("已复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or another request code leaves the current result in place.
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
