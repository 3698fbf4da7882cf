// Stand-in for the Baidu OCR SDK's OCR entry point. The cloud recognition service is not rebuilt:
// this stand-in answers without a network.
//
// - initAccessToken: answers with a token made locally (random, one per call); getLicense gives the
//   text of the last token made (null before initAccessToken).
// - Recognition reads the text the picture file itself carries (see PictureText: PNG tEXt/zTXt/iTXt
//   chunks with any keyword, or JPEG COM comments, UTF-8), one line per text line; a line
//   "label:value" (':' or '：') fills the field of that label, other lines are plain words.
//   A picture without such text ends in onError(OCRError "未识别到文字"); an unreadable file ends in
//   onError(OCRError "图片读取失败").
// - The file is read on the calling thread; every callback is posted to the main thread
//   (new Handler(Looper.getMainLooper()).post), so it arrives once the main looper runs.
//
// For the app's RecognizeService, the text calls:
//
//   public void recognizeText(String filePath, String kind, OnResultListener<String> listener)
//
//   kind (constants below)  answer (JSON text)
//   KIND_GENERAL "general"  {"words_result":[{"words":"<line>"},..],"words_result_num":n}  every line as written
//   KIND_RECEIPT "receipt"  same array shape
//   KIND_DRIVING "driving", KIND_VEHICLE "vehicle", KIND_BUSINESS "business"
//                           {"words_result":{"<label>":{"words":"<value>"},..},"words_result_num":n}
//                           the label:value lines only (labels as written in the picture)
//   KIND_BANK "bank"        Gson JSON of com.baidu.ocr.sdk.model.BankCardResult
//                           (labels 卡号/银行卡号, 银行/开户行, 类型: 借记卡->Debit, 信用卡->Credit, else Unknown)
//   any other kind          onError(OCRError "不支持的识别类型")
//
// recognizeIDCard labels: front 姓名, 性别, 住址 (地址), 公民身份号码 (身份证号); back 签发机关, 签发日期,
// 失效日期, or 有效期限 "start-end" for both dates. A field the picture lacks is null in the result.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class OCR {

    public static final String KIND_GENERAL = "general";
    public static final String KIND_RECEIPT = "receipt";
    public static final String KIND_DRIVING = "driving";
    public static final String KIND_VEHICLE = "vehicle";
    public static final String KIND_BUSINESS = "business";
    public static final String KIND_BANK = "bank";

    /** The picture file is missing or cannot be read. */
    public static final int ERROR_READ = 1;
    /** The picture carries no text. */
    public static final int ERROR_NO_TEXT = 2;
    /** The request itself is incomplete (no file, unknown kind). */
    public static final int ERROR_PARAMS = 3;

    private static OCR instance;

    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        AccessToken token = new AccessToken("local." + UUID.randomUUID().toString().replace("-", ""));
        synchronized (this) {
            accessToken = token;
        }
        post(() -> listener.onResult(token));
    }

    public synchronized String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (params == null || params.getImageFile() == null) {
            postError(listener, new OCRError(ERROR_PARAMS, "没有图片"));
            return;
        }
        PictureText text;
        try {
            text = PictureText.read(params.getImageFile());
        } catch (IOException e) {
            postError(listener, new OCRError(ERROR_READ, "图片读取失败", e));
            return;
        }
        if (text.isEmpty()) {
            postError(listener, new OCRError(ERROR_NO_TEXT, "未识别到文字"));
            return;
        }
        IDCardResult result = text.idCard(params.getIdCardSide());
        post(() -> listener.onResult(result));
    }

    /** See the top of this file for the kinds and the JSON each answers with. */
    public void recognizeText(String filePath, String kind, OnResultListener<String> listener) {
        if (filePath == null || filePath.isEmpty()) {
            postError(listener, new OCRError(ERROR_PARAMS, "没有图片"));
            return;
        }
        PictureText text;
        try {
            text = PictureText.read(new File(filePath));
        } catch (IOException e) {
            postError(listener, new OCRError(ERROR_READ, "图片读取失败", e));
            return;
        }
        if (text.isEmpty()) {
            postError(listener, new OCRError(ERROR_NO_TEXT, "未识别到文字"));
            return;
        }
        String json;
        if (KIND_GENERAL.equals(kind) || KIND_RECEIPT.equals(kind)) {
            json = text.wordsArrayJson();
        } else if (KIND_DRIVING.equals(kind) || KIND_VEHICLE.equals(kind) || KIND_BUSINESS.equals(kind)) {
            json = text.labelledJson();
        } else if (KIND_BANK.equals(kind)) {
            json = text.bankCardJson();
        } else {
            postError(listener, new OCRError(ERROR_PARAMS, "不支持的识别类型"));
            return;
        }
        post(() -> listener.onResult(json));
    }

    private static void postError(OnResultListener<?> listener, OCRError error) {
        post(() -> listener.onError(error));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
