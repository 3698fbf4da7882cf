/*
 * Shows the result of reading a bank card photo. The image path arrives as the "filePath" extra.
 * When it is present, getData sends it to RecognizeService.recBankCard, and a non-empty JSON reply
 * is parsed into a BankCardResult. That result is shown in the detail panel in place of the card
 * image and flattened into content. The copy, export and translate buttons all hand on content, so
 * they carry the last successful result. The retry button opens the camera for a new card, and a
 * successful return runs getData again.
 */
package com.gartavan.scanning.moudle.ocr;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.view.OperateMenuDialog;
import com.gartavan.scanning.databinding.ActivityBankScanBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;


public class BankScanActivity extends BaseActivity<ActivityBankScanBinding, OcrDataVM> implements View.OnClickListener {

    /**
     * CertificatesActivity uses the same code for its bank card camera request; here it only
     * matches the retry result.
     */
    public static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * content holds the formatted recognition text, and filePath holds the image path from the
     * launching intent.
     */
    private String content, filePath;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OcrDataVM initViewModel() {//使用自定义的ViewModelFactory来创建OcrDataVM
        AppViewModelFactory factory = AppViewModelFactory.getInstance(MyApplication.getInstance());
        //使用ViewModelProviders工具创建ViewModel，这样页面销毁后ViewModel会自动销毁
        return ViewModelProviders.of(this, factory).get(OcrDataVM.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backTv.setOnClickListener(this);
        binding.bankIv.setOnClickListener(this);
        binding.retryBankTv.setOnClickListener(this);
        binding.fanyiTv.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);

        initSource();

    }

    private void initSource() {
        filePath = getIntent().getStringExtra("filePath");
        // Without a path no recognition starts and the card image stays visible.
        if (!TextUtils.isEmpty(filePath)) getData();
    }

    private void getData() {
        // The progress dialog is dismissed in both outcomes of the callback.
        showDialog("识别中");

        RecognizeService.recBankCard(this, filePath, result -> {
            // The service signals failure with an empty string; anything else is parsed as bank
            // card JSON.
            if (!"".equals(result)) {//识别成功
                dismissDialog();

                binding.bankIv.setVisibility(View.GONE);
                binding.bankDetailLl.setVisibility(View.VISIBLE);
                BankCardResult bankResult = new Gson().fromJson(result, BankCardResult.class);
                binding.bankNumberTv.setText(bankResult.getBankCardNumber());
                binding.bankNameTv.setText(bankResult.getBankName());
                binding.typeTv.setText(bankResult.getBankCardType().name());
                StringBuffer sb = new StringBuffer();
                // The values are read back from the TextViews, so content becomes for example
                // "银行卡号:<number>\n开户行:<name>\n类型:<type name>\n", one line per field, where the
                // type is the enum constant's name.
                sb.append("银行卡号:" + binding.bankNumberTv.getText()).append("\n").append("开户行:" + binding.bankNameTv.getText()).append("\n").append("类型:" + binding.typeTv.getText()).append("\n");
                content = sb.toString();


            } else {
                runOnUiThread(() -> Toast.makeText(this, "网络异常0", 2000).show());
                dismissDialog();
            }
        });
    }

    @Override
    protected void initCamera() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request or a cancelled camera leaves the current result on screen; getData
        // runs again on the filePath field.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.copy_tv://复制文件内容
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText("Label", content);
                cm.setPrimaryClip(clip);
                ToastUtils.showLong("已复制成功");
                break;
            case R.id.export_tv://导出
                OperateMenuDialog dialog = new OperateMenuDialog(this);
                // Passes the text, the image path and the text panel view to the dialog; the
                // callback does nothing.
                dialog.setItem(content, filePath, binding.textLl, null, i -> {
                });
                dialog.show();
                break;
            case R.id.fanyi_tv://翻译
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.retry_bank_tv://重新识别银行卡
                Intent intentCamera = new Intent(this, CameraActivity.class);
                intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile());
                // "bankCard" sets the camera's content type, and the photo is written to the file
                // that FileUtil.getSaveFile() returns.
                intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "bankCard");
                startActivityForResult(intentCamera, REQUEST_CODE_BANKCARD);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page's resume to the analytics agent, paired with the pause report below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
