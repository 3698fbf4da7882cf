/*
 * Scan result screen that takes a title, an image path and text as intent extras ("title",
 * "filePath", "content"). initViewObservable chooses the behaviour by title. "拍照识字" and "文字识别"
 * send the image to one of two RecognizeService recognisers and fill the text view with the words
 * joined from the JSON "words_result" array. "二维码识别" shows the passed text and swaps the
 * translate/export buttons for search/share. onClick handles copy, export and share dialogs,
 * translation, and opening the text in a browser. The content field is the value these actions
 * share, and OCR overwrites it.
 */
package com.gartavan.scanning.moudle.scan;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.common.view.OperateMenuDialog;
import com.gartavan.scanning.databinding.ActivityScanResultBinding;
import com.gartavan.scanning.logic.db.CommonDaoUtils;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.moudle.ocr.RecognizeService;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

import java.text.SimpleDateFormat;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @description：扫描结果页面
 */
public class ScanResultActivity extends BaseActivity<ActivityScanResultBinding, OcrDataVM> implements View.OnClickListener {
    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;
    String title;
    String filePath;
    String content;

    private String url;

    @Override
    public OcrDataVM initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(MyApplication.getInstance());
        return new ViewModelProvider(this
                        , appViewModelFactory)
                        .get(OcrDataVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();
        title = getIntent().getStringExtra("title");
        filePath = getIntent().getStringExtra("filePath");
        // Any of these extras can be null; the QR branch calls content.startsWith, so it needs
        // content to be present.
        content = getIntent().getStringExtra("content");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.titleTv.setText(title);
        if (!TextUtils.isEmpty(filePath)) {
            // The image is loaded only when a path was passed; the OCR branches still pass
            // filePath to the recogniser.
            Glide.with(ScanResultActivity.this).load(filePath).into(binding.scanPicIv);
        }
        binding.exportPicTv.setOnClickListener(this);
        binding.fanyiTv.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.shared.setOnClickListener(this);

        binding.backTv.setOnClickListener(view -> finish());

        //接口调用
        if ("拍照识字".equals(title)) {
            // An empty res string signals failure and produces a toast and dismissDialog; any
            // other string is treated as the recogniser's JSON.
            RecognizeService.recWebimage(this, filePath, res -> {
                if (!"".equals(res)) {
                    //Json数据解析，获取到字符串
                    String word = JsonEasy.getString(res, "words_result");
                    content = getWords(word);
                    binding.contentTv.setText(content);
                } else {
                    // Posted to the UI thread because this callback path shows a Toast.
                    runOnUiThread(() -> Toast.makeText(this, "网络异常7", Toast.LENGTH_LONG).show());
                    dismissDialog();
                }
            });
        } else if ("文字识别".equals(title)) {
            RecognizeService.recGeneralBasic(this, filePath, res -> {
                if (!"".equals(res)) {
                    String word = JsonEasy.getString(res, "words_result");
                    content = getWords(word);
                    binding.contentTv.setText(content);
                } else {
                    runOnUiThread(() -> Toast.makeText(this, "网络异常8", Toast.LENGTH_LONG).show());
                    dismissDialog();
                }
            });
        } else if ("二维码识别".equals(title)) {
            binding.search.setVisibility(View.VISIBLE);
            binding.fanyiTv.setVisibility(View.GONE);
            binding.exportTv.setVisibility(View.GONE);
            binding.shared.setVisibility(View.VISIBLE);
            binding.contentTv.setText(content);
            // startsWith("http") already covers "https" links, so any such content relabels the
            // search button to "打开" (open).
            if (content.startsWith("http")||content.startsWith("https")){
                binding.search.setText("打开");
            }
        }
    }

    //获取结果
    private String getWords(String wordsStr) {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> list = JsonEasy.toList(wordsStr, String.class);
        for (String s : list) {
            stringBuffer.append(JsonEasy.getString(s, "words"));
        }
        return stringBuffer.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_tv:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the content field, not the text view; after OCR the two hold the same
                // text.
                ClipData clip = ClipData.newPlainText("Label", content);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showLong("已复制成功");
                break;

            case R.id.export_tv:
                OperateMenuDialog dialog = new OperateMenuDialog(this);
                // The item callback is empty, so this method adds no handling for dialog choices;
                // "shared" below opens the same dialog with the same arguments.
                dialog.setItem(content, filePath, binding.txtLl, binding.scanPicIv,
                        i -> {
                        });
                dialog.show();
                break;
            case R.id.fanyi_tv:
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                // Hands the current text to TranslateActivity in a Bundle under "content".
                startActivity(TranslateActivity.class, bundle);
                break;

            case R.id.shared://分享
                {

                    OperateMenuDialog operateMenuDialog = new OperateMenuDialog(this);
                    operateMenuDialog.setItem(content, filePath, binding.txtLl, binding.scanPicIv,
                            i -> {
                            });
                    operateMenuDialog.show();

                break;
            }

            case R.id.search://搜索引擎
                // Reads the displayed text, which in every mode was set from content.
                url = binding.contentTv.getText().toString();
                Uri uri;
                if (url.startsWith("http")||url.startsWith("https")){
                    uri = Uri.parse(url);
                }else {
                    uri = Uri.parse("https://www.baidu.com/s?wd=" + Uri.encode(url));
                }
                Log.d("ScanResultActivity.class","search-->"+url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("无法打开该链接");
                }

                break;
            default:
                break;
        }
    }

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
