/*
 * Shows the text passed in the "content" extra beside a source and a target language, and asks
 * OcrDataVM.translateContent to translate it. The pair starts as the first two entries of
 * LanguageInfo.initLanguageData(). Each side can be changed through its own OperateLanaugerDialog,
 * or the two can be swapped with the change button. Either the source text or the translated text
 * can be copied to the clipboard as plain text. initViewObservable calls initEvent itself to wire
 * every click listener, then fills in the text and the starting languages.
 */
package com.gartavan.scanning.moudle.scan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.LanguageInfo;
import com.gartavan.scanning.common.view.OperateLanaugerDialog;
import com.gartavan.scanning.databinding.ActivityTranslateBinding;
import com.gartavan.scanning.logic.utils.PopSoftWindow;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TranslateActivity extends BaseActivity<ActivityTranslateBinding, OcrDataVM> implements View.OnClickListener {
    /**
     * Used only to read the starting language pair; the dialogs build their own LanguageInfo for
     * their lists.
     */
    private LanguageInfo languageInfo = new LanguageInfo();
    private LanguageInfo from;
    private LanguageInfo to;
    private String content;
    /**
     * mCFrom and mCTo hold the pair captured at the last swap. Export sends them instead of
     * from/to while isChange is true, and isChange is cleared after every export.
     */
    private LanguageInfo mCFrom;
    private LanguageInfo mCTo;
    private boolean isChange = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate;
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
        content = getIntent().getStringExtra("content");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initEvent();
        binding.backTv.setOnClickListener(view -> finish());
        binding.contentTv.setText(content);
        // Returning false leaves the touch to the scroll view, so scrolling still works. When the
        // finger lifts, PopSoftWindow is called with the content view to bring up the keyboard.
        binding.contentScroll.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                PopSoftWindow.showSoftInputFromWindow(binding.contentTv);
            }

            return false;
        });
        // The default pair is list entries 0 and 1. For example, after one swap, from holds entry
        // 1 and to holds entry 0.
        from = languageInfo.initLanguageData().get(0);
        to = languageInfo.initLanguageData().get(1);
        binding.fromLanguageTv.setText(languageInfo.initLanguageData().get(0).getName());
        binding.toLanguageTv.setText(languageInfo.initLanguageData().get(1).getName());
    }

    @Override
    protected void initEvent() {
        binding.fromLanguageLl.setOnClickListener(this);
        binding.toLanguageLl.setOnClickListener(this);
        binding.exportTv.setOnClickListener(this);
        binding.copy1Tv.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_tv:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", binding.contentTv.getText().toString());
                cm.setPrimaryClip(mClipData);

                ToastUtils.showLong("已复制成功");
                break;

            case R.id.copy_1_tv:
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData1 = ClipData.newPlainText("Label", binding.contentTranslateTv.getText().toString());
                cm1.setPrimaryClip(mClipData1);
                ToastUtils.showLong("已复制成功");
                break;

            case R.id.export_tv:
                // After a swap, mCFrom/mCTo are sent even if a language was picked in a dialog
                // since then, because the dialogs update only from/to.
                if (isChange) {
                    viewModel.translateContent(binding.contentTv.getText().toString(), mCFrom, mCTo);
                } else {
                    viewModel.translateContent(binding.contentTv.getText().toString(), from, to);
                }
                isChange = false;
                break;

            case R.id.from_language_ll:
                OperateLanaugerDialog dialog1 = new OperateLanaugerDialog(this);
                // The lambda parameter shadows the field, so this.from is needed to store the
                // picked language.
                dialog1.setItem(new LanguageInfo().initLanguageData(), from -> {
                    binding.fromLanguageTv.setText(from.getName());
                    this.from = from;
                });
                dialog1.show();
                break;
            case R.id.to_language_ll:
                OperateLanaugerDialog dialog = new OperateLanaugerDialog(this);
                dialog.setItem(new LanguageInfo().initLanguageData(), to -> {
                    binding.toLanguageTv.setText(to.getName());
                    this.to = to;
                });
                dialog.show();
                break;
            case R.id.iv_change:
                // The swap reads the current to/from before overwriting them, so pressing the
                // button twice restores the original order.
                isChange = true;
                mCFrom = to;
                mCTo = from;
                binding.fromLanguageTv.setText(mCFrom.getName());
                binding.toLanguageTv.setText(mCTo.getName());
                this.from = mCFrom;
                this.to = mCTo;

                break;

            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
