/*
 * Translates a piece of text between two languages through the repository and exposes the
 * translated line in dst for data binding. translateContent signs the request, shows a progress
 * dialog, runs the call on an io thread and handles the reply on the main thread.
 */
package com.gartavan.scanning.moudle.ocr.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gartavan.scanning.common.entity.LanguageInfo;
import com.gartavan.scanning.common.entity.TranslateInfo;
import com.gartavan.scanning.common.view.MD5Utils;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.JsonEasy;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OcrDataVM extends BaseViewModel<AASDataRepository> {
    public ObservableField<String> dst = new ObservableField<>();
    public OcrDataVM(Application application,AASDataRepository model) {
        super(application,model);
    }

    public void translateContent(String source, LanguageInfo sl, LanguageInfo tl) {
        String YOUR_APP_ID = "YOUR_APP_ID";
        String YOUR_SECURITY_KEY = "YOUR_SECURITY_KEY";

        // The salt is the current time in milliseconds, so two calls made at different
        // milliseconds get different signs even for the same text.
        String salt= System.currentTimeMillis()+"";
        StringBuffer buffer = new StringBuffer();
        // The signed text is app id, source, salt and key joined in that order with no separators,
        // then hashed with MD5Utils.md5; the same salt goes out with the request next to the sign.
        buffer.append(YOUR_APP_ID).append(source).append(salt).append(YOUR_SECURITY_KEY);
        String sign = MD5Utils.md5(buffer.toString());
        showDialog("翻译中...");
        addSubscribe(model.translateLang(source, sl.getCode(), tl.getCode(), YOUR_APP_ID, salt, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // The reply is read as JSON: trans_result is taken out as a string and
                        // turned into a list of TranslateInfo.Result, and only the first entry's
                        // dst reaches the screen.
                        String result = JsonEasy.getString(o.toString(), "trans_result");
                        KLog.e(result);
                        List<TranslateInfo.Result> list=JsonEasy.toList(result, TranslateInfo.Result.class);
                        // an error reply carries error_msg in place of trans_result
                        if (list == null || list.isEmpty()) {
                            ToastUtils.showShort(JsonEasy.getString(o.toString(), "error_msg"));
                            return;
                        }
                        KLog.e(list.get(0).getDst());
                        dst.set(list.get(0).getDst());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
