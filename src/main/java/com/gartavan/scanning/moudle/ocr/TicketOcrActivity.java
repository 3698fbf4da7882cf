/*
 * Runs text recognition on an image whose path arrives in the launching intent and shows the
 * recognized lines. initViewObservable wires the click handlers and then starts recognition. The
 * callback fills the text view and the content field, which the translate, export and copy buttons
 * all read afterwards. A retry button opens the camera screen for a new capture, and a successful
 * return triggers recognition again.
 */
package com.gartavan.scanning.moudle.ocr;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.view.OperateMenuDialog;
import com.gartavan.scanning.databinding.ActivityTicketOcrBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TicketOcrActivity extends BaseActivity<ActivityTicketOcrBinding, OcrDataVM> implements View.OnClickListener {
    /**
     * Image path from the "filePath" intent extra; it is also handed to the export dialog.
     */
    private String filePath;
    /**
     * Recognized text joined line by line; it stays null until a non-empty recognition result
     * arrives, so the action buttons receive null before then.
     */
    private String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ticket_ocr;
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
        // All six views share this activity's onClick, which dispatches on view id.
        binding.backTv.setOnClickListener(this);
        binding.scanIv.setOnClickListener(this);
        binding.retryScanTv.setOnClickListener(this);
        binding.fanyiTv.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);

        // Recognition starts only after the click listeners are in place.
        initSource();
    }

    private void initSource() {
        filePath = getIntent().getStringExtra("filePath");
        // With an empty or missing path no recognition runs.
        if (!TextUtils.isEmpty(filePath)) {
            getData();
        }
    }

    private void getData() {
        // The progress dialog is dismissed in both branches of the callback.
        showDialog("识别中");
        RecognizeService.recReceipt(this, filePath, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                dismissDialog();
                if (!"".equals(result)) {
                    binding.scanIv.setVisibility(View.GONE);
                    binding.detailLl.setVisibility(View.VISIBLE);
                    // This local buffer shadows the field, hence the qualified assignment below.
                    StringBuffer content = new StringBuffer();
                    // Each entry of the words_result array contributes its "words" value followed
                    // by a newline, e.g. entries with words "A" and "B" give "A\nB\n".
                    List<String> list = JsonEasy.toList(JsonEasy.getString(result, "words_result"), String.class);
                    for (String item : list) {
                        content.append(JsonEasy.getString(item, "words"));
                        content.append("\n");
                    }
                    binding.contentTv.setText(content.toString());
                    TicketOcrActivity.this.content = content.toString();
                } else {
                    // An empty result counts as failure; the toast is posted to the UI thread and
                    // the dialog is dismissed again.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "网络异常6", Toast.LENGTH_LONG).show());
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Request code shared by the retry camera launch and onActivityResult.
     */
    public static final int REQUEST_CODE_RECEIPT = 124;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens CertificatesActivity and returns false without calling the
        // superclass; other keys fall through to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键的值为4
            startActivity(CertificatesActivity.class);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition is rerun on filePath from the intent; cancelled results and other request
        // codes are ignored.
        if (requestCode == REQUEST_CODE_RECEIPT && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    protected void initCamera() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.retry_scan_tv:
                // The camera screen is told to write its capture to FileUtil.getSaveFile() with
                // the general content type.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_RECEIPT);

                break;
            case R.id.fanyi_tv:
                Bundle bundle = new Bundle();
                // Passes the current text, which may still be null before recognition succeeds.
                bundle.putString("content", content);
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.export_tv:
                OperateMenuDialog dialog = new OperateMenuDialog(this);
                // The export dialog gets the text, the image path and the text layout view; its
                // item callback does nothing.
                dialog.setItem(content, filePath, binding.textLl, null, i -> {
                });
                dialog.show();
                break;
            case R.id.copy_tv://复制操作
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the system clipboard's primary clip with the recognized text.
                ClipData clipData = ClipData.newPlainText("Label", content);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showLong("已复制成功");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics resume and pause calls are paired between onResume and onPause.
        MobclickAgent.onResume(this);
    }

    //生命周期onPause方法中：
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
