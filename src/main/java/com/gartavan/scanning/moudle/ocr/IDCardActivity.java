/*
 * Reads the front and back of an identity card from camera captures and shows each side's fields
 * in its own panel, with separate translate, export and copy actions for each side. initData loads
 * the camera's native quality-control model, and onDestroy releases it. Tapping a side's image or
 * its retry link opens CameraActivity with that side's content type. onActivityResult reads back
 * the path and type and calls recIDCard, whose SDK callback fills that side's views and sets
 * contentFront or contentBack. These per-side text and path fields are what the button handlers
 * read, and each stays null until its side has been captured.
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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.elmemex.base.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.view.OperateMenuDialog;
import com.gartavan.scanning.databinding.ActivityIdcardBinding;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.scan.TranslateActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 身份证识别
 */
public class IDCardActivity extends BaseActivity<ActivityIdcardBinding, OcrDataVM> implements View.OnClickListener{

    /**
     * One request code serves both sides; the returned content type, not the code, decides which
     * side was captured.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /** The latest capture of either side, and the image each side was last recognised from. */
    private String filePath, filePathFront, filePathBack;
    /**
     * Per-side text with one "label:value" line per field; only a successful recIDCard sets it,
     * and translate, export and copy read it.
     */
    private String contentFront, contentBack;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard;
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
    public void initData() {
        super.initData();
        // 初始化本地质量控制模型,释放代码在onDestroy中
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    // Initialisation errors are only logged: codes 10, 11 and 12 map to fixed
                    // messages, any other code is logged as its number, and nothing else here
                    // reacts to the failure.
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    LogUtils.e("本地质量控制初始化错误，错误原因：" + msg);
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A side's placeholder image and its retry link share one camera-launch case in onClick.
        binding.frontIdcardIv.setOnClickListener(this);
        binding.backIdcardIv.setOnClickListener(this);
        binding.retryFrontTv.setOnClickListener(this);
        binding.retryBackTv.setOnClickListener(this);
        binding.backTv.setOnClickListener(this);
        binding.fanyiTv.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);
        // Buttons with the "1" suffix act on the front side, and the unsuffixed ones act on the
        // back.
        binding.fanyi1Tv.setOnClickListener(this);
        binding.export1Tv.setOnClickListener(this);
        binding.copy1Tv.setOnClickListener(this);
    }

    /**
     * idCardSide chooses both the side the SDK is asked to read and the panel the callback fills;
     * filePath is the image that is uploaded.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The result arrives through the listener; on an error the dialog closes and the SDK's
        // message is shown as a toast.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result changes nothing here, including the dialog.
                if (result != null) {
                    dismissDialog();
                    if (!"".equals(result)) {
                        // Any value other than the front constant is handled as the back.
                        if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {
                            binding.frontIdcardIv.setVisibility(View.GONE);
                            binding.frontDetailLl.setVisibility(View.VISIBLE);
                            // A missing field is shown as an empty string, so the panel never
                            // keeps text from an earlier front scan.
                            if (result.getName() != null) {
                                binding.realNameTv.setText(result.getName().toString());
                            } else {
                                binding.realNameTv.setText("");
                            }

                            if (result.getGender() != null) {
                                binding.genderTv.setText(result.getGender().toString());
                            } else {
                                binding.genderTv.setText("");
                            }

                            if (result.getAddress() != null) {
                                binding.addressTv.setText(result.getAddress().toString());
                            } else {
                                binding.addressTv.setText("");
                            }

                            if (result.getIdNumber() != null) {
                                binding.idcardNumTv.setText(result.getIdNumber().toString());
                            } else {
                                binding.idcardNumTv.setText("");
                            }
                            // Built from the TextViews, so the text matches the panel; for
                            // example, a missing gender gives the line "性别:" with nothing after
                            // it.
                            StringBuffer contentBuilder = new StringBuffer()
                                    .append("姓名:" + binding.realNameTv.getText())
                                    .append("\n")
                                    .append("性别:" + binding.genderTv.getText())
                                    .append("\n")
                                    .append("地址:" + binding.addressTv.getText())
                                    .append("\n")
                                    .append("身份证号:" + binding.idcardNumTv.getText())
                                    .append("\n");
                            contentFront = contentBuilder.toString();
                        } else {
                            binding.backIdcardIv.setVisibility(View.GONE);
                            binding.backDetailLl.setVisibility(View.VISIBLE);
                            // The issuing authority is left blank when the SDK returns none.
                            binding.brankNameTv.setText(result.getIssueAuthority() == null ? "" : result.getIssueAuthority().toString());
                            String expireTime = "";
                            // The validity period joins the sign and expiry dates with "-". Both
                            // present gives "sign-expiry", and a missing expiry gives "sign-". A
                            // missing sign date blanks the field even if an expiry date was read.
                            if (result.getSignDate() != null) {
                                expireTime = result.getSignDate().toString() + "-" +
                                        (result.getExpiryDate() == null ? "" : result.getExpiryDate().toString());
                            }
                            binding.expireTimeTv.setText(expireTime);
                            StringBuffer contentBuilder = new StringBuffer()
                                    .append("发证机关:" + binding.brankNameTv.getText())
                                    .append("\n")
                                    .append("有效日期:" + binding.expireTimeTv.getText())
                                    .append("\n");
                            contentBack = contentBuilder.toString();
                        }
                    } else {
                        runOnUiThread(() -> Toast.makeText(IDCardActivity.this, "网络异常6", 2000).show());
                        dismissDialog();
                    }
                }

            }

            @Override
            public void onError(OCRError error) {
                dismissDialog();
                // dismissDialog runs directly, and the toast is posted through runOnUiThread.
                runOnUiThread(() -> ToastUtils.showLong(error.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // filePath is replaced by the latest capture of either side and is the image that is
            // recognised; each side keeps its own path for export.
            filePath = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
            showDialog("识别中");
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    // Only the front and back content types start recognition; the side's path is
                    // stored before the call, so export later uses the image that was just sent.
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        filePathFront = filePath;
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        filePathBack = filePath;
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the quality-control model loaded in initData, before the base class's teardown.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.front_idcard_iv:
            // The front capture is written to FileUtil.getSaveFile(), while the back uses its own
            // fixed file below.
            case R.id.retry_front_tv:
                Intent intent1 = new Intent(IDCardActivity.this, CameraActivity.class);
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile());
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent1,REQUEST_CODE_CAMERA);
                break;
            case R.id.back_idcard_iv:
            case R.id.retry_back_tv:
                Intent intent = new Intent(IDCardActivity.this, CameraActivity.class);
                // The back has its own file, so a back capture leaves the front's image in place.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        new File(getFilesDir(), "pic_back.jpg").getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent,REQUEST_CODE_CAMERA);
                break;
            case R.id.fanyi_1_tv:
                Bundle bundle = new Bundle();
                // fanyi_1_tv sends the front text and fanyi_tv sends the back text; either is null
                // until that side has been recognised.
                bundle.putString("content", contentFront);
                startActivity(TranslateActivity.class, bundle);
                break;
            case R.id.fanyi_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("content", contentBack);
                startActivity(TranslateActivity.class, bundle1);
                break;
            case R.id.export_1_tv:
                OperateMenuDialog dialog = new OperateMenuDialog(this);
                // Export passes the side's own detail layout and image.
                dialog.setItem(contentFront, filePathFront, binding.frontDetailLl, null,  value -> {

                });
                dialog.show();
                break;
            case R.id.export_tv:
                OperateMenuDialog dialog1 = new OperateMenuDialog(this);
                // The back's export pairs contentBack with filePathBack and backDetailLl; as with
                // the front, the result callback is empty.
                dialog1.setItem(contentBack, filePathBack, binding.backDetailLl, null,  value -> {

                });
                dialog1.show();
                break;
            case R.id.copy_tv:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // copy_tv copies the back text and copy_1_tv copies the front text, matching the
                // pairing used by translate and export.
                ClipData clipData = ClipData.newPlainText("Label",contentBack);
                cmb.setPrimaryClip(clipData);
                ToastUtils.showLong("已复制成功");
                break;
            case R.id.copy_1_tv:
                ClipboardManager cmb1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData1 = ClipData.newPlainText("Label",contentFront);
                cmb1.setPrimaryClip(clipData1);
                ToastUtils.showLong("已复制成功");
                break;
            default:
                break;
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
