/*
 * Menu screen for certificate scans: each of five buttons opens the OCR camera with its own
 * request code, and onActivityResult maps that code to the matching recognition screen, passing on
 * the photo path. Bank cards use the "bankCard" camera type and the other four use "general", so
 * the request code, not the camera, decides which screen receives the image. The activity keeps no
 * state between launching the camera and getting its result; everything needed travels in the
 * result intent.
 */
package com.gartavan.scanning.moudle.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.gartavan.scanning.MainActivity;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.databinding.ActivityCertificatesBinding;
import com.gartavan.scanning.moudle.ocr.model.CertificatesVM;

import me.goldze.mvvmhabit.base.BaseActivity;


public class CertificatesActivity extends BaseActivity<ActivityCertificatesBinding, CertificatesVM> implements View.OnClickListener {

    /**
     * Each code only has to be distinct within this activity and pairs one to* method with one
     * branch of onActivityResult; 120 leads to DriverOcrActivity and 121 to DriverGoActivity.
     */
    private final static int REQUEST_CODE_ACCURATE_BASIC = 120; //驾驶证OCR

    private final static int REQUEST_CODE_DRIVER = 121; //行驶证OCR
    private final static int REQUEST_CODE_BANKCARD = 111; //银行卡扫描

    private final static int REQUEST_CODE_SEND_BILLS = 124; //票据OCR

    private final static int REQUEST_CODE_PLATE_SCAN = 123; //营业执照扫描

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certificates;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CertificatesVM initViewModel() {
        //使用ViewModelProviders工具创建ViewModel，这样页面销毁后ViewModel会自动销毁
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(MyApplication.getInstance())).get(CertificatesVM.class);
    }

    @Override
    protected void initView() {
        // Wires the back button and the five scan buttons to onClick below.
        binding.activityCertificatesBack.setOnClickListener(this);
        binding.certificatesDriverOcr.setOnClickListener(this);
        binding.certificatesDriverTo.setOnClickListener(this);
        binding.certificatesBank.setOnClickListener(this);
        binding.certificatesTicketOcr.setOnClickListener(this);
        binding.certificatesCompanyTicket.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_certificates_back://返回主页面
                // Starts MainActivity instead of finishing, so the home screen is launched again.
                startActivity(MainActivity.class);
                break;
            case R.id.certificates_driver_ocr://驾驶证OCR
                toDriverOcr();
                break;
            case R.id.certificates_driver_to://行驶证OCR
                toDriverGo();
                break;
            case R.id.certificates_bank://银行卡扫描
                toBankScan();
                break;
            // Bills and business licences follow the same camera-then-result path as the three
            // cases above.
            case R.id.certificates_ticket_ocr:
                toTicketOcr();
                break;
            case R.id.certificates_company_ticket:
                toCompanyTicketOcr();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // `&` on two booleans gives the same result as `&&` but evaluates both sides. Each branch
        // reads the path the camera result carries as "outputFilePath" and passes it on as
        // "filePath", which BankScanActivity reads back in initSource. A cancelled camera matches
        // no branch, so nothing opens.
        if (requestCode == REQUEST_CODE_DRIVER & resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(this, DriverGoActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } else if (requestCode == REQUEST_CODE_ACCURATE_BASIC & resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(this, DriverOcrActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } else if (requestCode == REQUEST_CODE_BANKCARD & resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(this, BankScanActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } else if (requestCode == REQUEST_CODE_SEND_BILLS & resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(this, TicketOcrActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } else if (requestCode == REQUEST_CODE_PLATE_SCAN & resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(this, CompanyTicketOcrActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        }


    }

    /**
     * Each to* method differs only in its request code and camera type, and asks the camera to
     * save to FileUtil.getSaveFile().
     */
    private void toDriverGo() {
        Intent intentCamera = new Intent(this, CameraActivity.class);
        intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile());
        intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "general");
        // Code 121 makes onActivityResult open DriverGoActivity.
        startActivityForResult(intentCamera, REQUEST_CODE_DRIVER);
    }

    private void toDriverOcr() {
        Intent intentCamera = new Intent(this, CameraActivity.class);
        intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile());
        intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "general");
        // Code 120 makes onActivityResult open DriverOcrActivity.
        startActivityForResult(intentCamera, REQUEST_CODE_ACCURATE_BASIC);
    }


    private void toBankScan() {
        Intent intentCamera = new Intent(this, CameraActivity.class);
        intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile());
        intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "bankCard");
        // Code 111 leads to BankScanActivity, which runs bank card recognition on the photo.
        startActivityForResult(intentCamera, REQUEST_CODE_BANKCARD);
    }

    private void toTicketOcr() {
        Intent intentCamera = new Intent(this, CameraActivity.class);
        intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile());
        intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "general");
        // Code 124 makes onActivityResult open TicketOcrActivity.
        startActivityForResult(intentCamera, REQUEST_CODE_SEND_BILLS);
    }

    private void toCompanyTicketOcr() {
        Intent intentCamera = new Intent(this, CameraActivity.class);
        intentCamera.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile());
        intentCamera.putExtra(CameraActivity.KEY_CONTENT_TYPE, "general");
        // Code 123 makes onActivityResult open CompanyTicketOcrActivity.
        startActivityForResult(intentCamera, REQUEST_CODE_PLATE_SCAN);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
