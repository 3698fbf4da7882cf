/*
 * Home screen that starts the scanning features and routes their captured files onward. Every
 * feature button goes through onClick: when HomeVM's count is above zero the feature runs and
 * useCount is called, otherwise a stored login with a VIP level above zero lets it run, otherwise
 * VipActivity opens. Camera, gallery, QR and ID-card flows start with request codes, and
 * onActivityResult matches each code to the screen that shows or converts the result. The account
 * popup dims the window while open, and a sticky EventMessage can build a DepoistDialog once the
 * fragment registers with EventBus in onResume.
 */
package com.gartavan.scanning.moudle.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.LoginBean;
import com.gartavan.scanning.common.message.EventMessage;
import com.gartavan.scanning.common.view.AccountMenuPopWin;
import com.gartavan.scanning.common.view.DepoistDialog;
import com.gartavan.scanning.common.view.DisplayUtil;
import com.gartavan.scanning.databinding.FragmentHomeLayoutBinding;
import com.gartavan.scanning.moudle.main.model.HomeVM;
import com.gartavan.scanning.moudle.ocr.CertificatesActivity;
import com.gartavan.scanning.moudle.ocr.FileUtil;
import com.gartavan.scanning.moudle.scan.ScanResultActivity;
import com.gartavan.scanning.moudle.scan.TranslateActivity;
import com.gartavan.scanning.moudle.vip.VipActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.zxinglibrary.android.CaptureActivity;
import me.goldze.mvvmhabit.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeLayoutBinding, HomeVM> implements View.OnClickListener {

    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;

    /**
     * These request codes are matched in onActivityResult, so each must stay distinct for a result
     * to reach the right branch.
     */
    public static final int REQUEST_CODE_GENERAL_BASIC = 106;

    public static final int REQUEST_CODE_GENERAL_WEBIMAGE = 110;

    public static final int REQUEST_CODE_QRCODE = 127;

    private static final int REQUEST_CODE_ID_CARD = 120;

    private static final int REQUEST_CODE_ID_CARD_PREVIEW = 119;

    private static final int REQUEST_CODE_TO_PDF = 666;

    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    public SPUtils mSPUtils;

    /**
     * Snapshot of HomeVM's count taken at the start of each click; a value above zero lets the
     * feature run without any VIP check.
     */
    private int oldCount;

    @Override
    public HomeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(MyApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(HomeVM.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Dims the host window to 60% opacity while the account popup is shown; the dismiss
        // listener below restores full opacity, so both steps must stay paired or the screen stays
        // dimmed.
        binding.rightMenuIv.setOnClickListener(v -> {
                    //弹出菜单时调暗背景
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 0.6f;
                    getActivity().getWindow().setAttributes(lp);

                    // The popup width is 85% of the screen width, cut to an int; for example 1080
                    // px gives 918 px.
                    int width = (int) (DisplayUtil.getScreenWidth() * 0.85);
                    AccountMenuPopWin popWin = new AccountMenuPopWin(getActivity(), width, pos -> {
                    }, 0);
                    popWin.setClippingEnabled(false);
                    popWin.setFocusable(true);
                    //点击外部区域消失
                    popWin.setOutsideTouchable(true);
                    // 设置动画
                    popWin.setAnimationStyle(R.style.AnimationLeftFade);
                    // Gravity.LEFT with zero offsets pins the popup to the left edge of the
                    // window, matching the left-fade animation; touching outside dismisses it and
                    // runs the restore listener.
                    popWin.showAtLocation(binding.getRoot(), Gravity.LEFT, 0, 0);

                    popWin.setOnDismissListener(() -> {
                        WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                        lp2.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp2);
                    });
                }
        );

        //拍照扫描
        binding.takeCameraTv.setOnClickListener(this::onClick);
        //文字翻译
        binding.textScanTv.setOnClickListener(this::onClick);
        // All feature views share onClick, which tells them apart by view id.
        binding.picScanTv.setOnClickListener(this::onClick);
        binding.qrcodeScanTv.setOnClickListener(this::onClick);
        binding.homeIdCardPrint.setOnClickListener(this::onClick);
        binding.fileScan.setOnClickListener(this::onClick);
        binding.homeDocumentScanning.setOnClickListener(this::onClick);

        binding.homeVipIv.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        oldCount = viewModel.getCount();
        Log.i("dev1", oldCount + "");
        // The stored login JSON is parsed again on every click; when Gson yields null, the checks
        // below treat the user as having no VIP access.
        SPUtils spUtils = SPUtils.getInstance("login");
        String string = spUtils.getString("loginBean");
        Gson gson = new Gson();
        LoginBean loginBean = gson.fromJson(string,LoginBean.class);
        //vip按钮
        if (view.getId() == R.id.home_vip_iv){
            // The VIP icon is handled before the switch and has no case in it, so it never calls
            // useCount.
            startActivity(VipActivity.class);
        }
        SPUtils feature = SPUtils.getInstance("use");
        switch (view.getId()) {

            //扫描文档
            case R.id.file_scan:
                // The count takes priority: with a count of 2 the feature starts and useCount is
                // called, with 0 the VIP level decides. The same three-way pattern repeats in
                // every case below.
                if (oldCount > 0){
                    toPdf();
                    viewModel.useCount();
                }else {
                    // Sets the login_status preference to false each time the count is exhausted,
                    // before the VIP check runs.
                    SPUtils.getInstance("login_status").put("status", false);
                    // Only a parsed login whose data reports a VIP level above zero may use the
                    // feature once the count is used up.
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        toPdf();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;

            //证件拍摄
            case R.id.home_document_scanning:
                Log.e("dev2", "run");
                if (oldCount > 0){
                    documentScan();
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        documentScan();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;
            //拍照打印
            case R.id.home_id_card_print:
                if (oldCount > 0){
                    idCardPrint();
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        idCardPrint();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;

            case  R.id.pic_scan_tv:
                if (oldCount > 0){
                    picScan();
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        picScan();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;
            case R.id.qrcode_scan_tv:
                if (oldCount > 0){
                    qrCodeScan();
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        qrCodeScan();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;
            //拍照识字
            case  R.id.take_camera_tv:
                if (oldCount > 0){
                    takeCamera();
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        takeCamera();
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;
            case  R.id.text_scan_tv:
                //文字扫描、文字翻译
                if (oldCount > 0){
                    // Translation opens TranslateActivity with a plain start, so no result comes
                    // back to onActivityResult for it.
                    startActivity(TranslateActivity.class);
                    viewModel.useCount();
                }else {
                    SPUtils.getInstance("login_status").put("status", false);
                    if(loginBean != null && loginBean.getData().getVip()>0){
                        //用户有权限
                        startActivity(TranslateActivity.class);
                    }else {
                        //没权限
                        startActivity(VipActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Per-feature limiter kept under the key "count" plus the feature number. A stored -1 becomes
     * 1, values below 3 are incremented, and 3 or more returns false; starting from -1 the calls
     * return true, true, true, then false as the stored value goes 1, 2, 3.
     */
    private boolean addCount(int feature,SPUtils spUtils) {
        Log.e("dev2", String.valueOf(spUtils.getInt("count"+ feature)));
        Log.v("dev2", "11");
        if(spUtils.getInt("count"+feature)==-1){
            //第一次点击
            spUtils.put("count"+feature,1);
            return true;
        }else if (spUtils.getInt("count"+feature)<3){
            int count = spUtils.getInt("count" + feature);
            count++;
            spUtils.put("count"+feature,count);
            return true;
        }else {
            return false;
        }
    }

    //扫码结果返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch needs RESULT_OK, so a cancelled capture falls through without starting
        // anything.
        super.onActivityResult(requestCode, resultCode, data);
        //二维码扫码
        if (requestCode == REQUEST_CODE_QRCODE && resultCode == Activity.RESULT_OK) { //二维码/条形码扫码返回
            // A missing result intent is simply ignored here; the scanned text is read from the
            // codedContent extra.
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                //直接将扫描结果显示出来。
                Bundle bundle = new Bundle();
                bundle.putString("title", "二维码识别");
                bundle.putString("content", content);
                startActivity(ScanResultActivity.class, bundle);
            }

        } else if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) { //文字识别
            // The image path comes from the outputFilePath extra and is passed to the result
            // screen as filePath, with a title naming the feature.
            String filePath = data.getStringExtra("outputFilePath");
            Bundle bundle = new Bundle();
            bundle.putString("title", "文字识别");
            bundle.putString("filePath", filePath);
            startActivity(ScanResultActivity.class, bundle);

        } else if (requestCode == REQUEST_CODE_GENERAL_WEBIMAGE && resultCode == Activity.RESULT_OK) { //拍照识字
            // takeCamera and picScan both use this request code, so camera and gallery images both
            // land in this branch.
            String filePath = data.getStringExtra("outputFilePath");
            Bundle bundle = new Bundle();
            bundle.putString("title", "拍照识字");
            bundle.putString("filePath", filePath);
            startActivity(ScanResultActivity.class, bundle);
        } else if (requestCode == REQUEST_CODE_ID_CARD && resultCode == Activity.RESULT_OK) { //拍照打印，获取身份证文件路径
            // The two ID-card sides arrive as separate paths and go to PictureActivity for
            // preview; its own result is handled by the next branch.
            String frontFilePath = data.getStringExtra("front_file_path");
            String vesoFilePath = data.getStringExtra("verso_file_path");
            startActivityForResult(new Intent(getActivity(), PictureActivity.class)
                    .putExtra("front", frontFilePath)
                    .putExtra("verso", vesoFilePath), REQUEST_CODE_ID_CARD_PREVIEW);

        } else if (requestCode == REQUEST_CODE_ID_CARD_PREVIEW && resultCode == Activity.RESULT_OK) { //预览页重拍
            // An OK result from the preview starts the two-sided capture again.
            idCardPrint();
        } else if (requestCode == REQUEST_CODE_TO_PDF && resultCode == Activity.RESULT_OK) { //扫描文档 跳转转pdf界面
            // The scanned document image goes to ToPdfActivity with a plain start, so nothing
            // further returns here.
            String filePath = data.getStringExtra("outputFilePath");
            Intent intent = new Intent(getActivity(), ToPdfActivity.class);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
        }
    }

    /**
     * 拍照识字
     */
    private void takeCamera() {
        // Each capture gets a save path from FileUtil.getSaveFile and reports back under
        // REQUEST_CODE_GENERAL_WEBIMAGE.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_GENERAL_WEBIMAGE);
    }

    /**
     * 从图片识字
     */
    private void picScan() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile());
        intent.putExtra("contentType", "general");
        // Same request as takeCamera except for the isGallery flag, so both results share one
        // onActivityResult branch.
        intent.putExtra("isGallery", true);
        startActivityForResult(intent, REQUEST_CODE_GENERAL_WEBIMAGE);
    }

    /**
     * 二维码扫描
     */
    private void qrCodeScan() {

        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scanner runs without a beep, has bar-code decoding turned off, uses the accent
        // colour for its frame and lines and keeps a framed scan area rather than full screen; the
        // whole config travels as the zxingConfig extra.
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);
        config.setDecodeBarCode(false);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(false);

        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_QRCODE);
    }

    /**
     * 拍照打印
     */
    private void idCardPrint() {
        // Both sides use fixed file names in the same directory, so each new capture overwrites
        // the previous pair.
        String idCardFrontPath = CacheManager.SD_IMAGE_DIR + File.separator + "front.jpg";
        String idCardVesoPath = CacheManager.SD_IMAGE_DIR + File.separator + "verso.jpg";

        startActivityForResult(new Intent(getActivity(), CameraActivity.class)
                .putExtra("front_file_path", idCardFrontPath)
                .putExtra("verso_file_path", idCardVesoPath)
                .putExtra("contentType", "general")
                .putExtra("isPrint", true), REQUEST_CODE_ID_CARD);

    }

    /**
     * 扫描文档
     */
    private void toPdf() {
        // Differs from takeCamera only in its request code, which routes the result to
        // ToPdfActivity.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_TO_PDF);
    }

    /**
     * 证件拍摄
     */
    private void documentScan() {
        // Started without a request code, so its outcome never reaches onActivityResult.
        Intent intent= new Intent(getActivity(),CertificatesActivity.class);
        startActivity(intent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");

        // Runs on every resume, but the check stops a second register call; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
    }
    //此方法用于接收消息--接受后进行相应的处理
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage event){
        // Sticky delivery hands over an EventMessage posted earlier as soon as this fragment
        // registers; only a true flag builds the DepoistDialog with the current context.
        if (event.isMessage()) {
            DepoistDialog depoistDialog = new DepoistDialog();
            depoistDialog.init(getContext());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page span opened in onResume under the same page name.
        MobclickAgent.onPageEnd("MainScreen");
    }
}
