// Stand-in for the Baidu OCR SDK's OCR entry point. The cloud recognition service is not rebuilt:
// this stand-in answers without a network.
//
// - initAccessToken: answers with a token made locally (random, one per call); getLicense gives the
//   text of the last token made (null before initAccessToken).
// - Recognition reads the text the picture file itself carries (see PictureText: PNG tEXt/iTXt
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
//                           (labels 卡号, 银行, 类型: 借记卡->Debit, 信用卡->Credit, else Unknown)
//
// recognizeIDCard labels: front 姓名, 性别, 住址, 公民身份号码; back 签发机关, 有效期限 "start-end".
// A field the picture lacks is null in the result.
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
        accessToken = token;
        post(() -> listener.onResult(token));
    }

    public String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        PictureText text = read(params.getImageFile(), listener);
        if (text != null) {
            IDCardResult result = text.idCard(params.getIdCardSide());
            post(() -> listener.onResult(result));
        }
    }

    /** See the top of this file for the kinds and the JSON each answers with. */
    public void recognizeText(String filePath, String kind, OnResultListener<String> listener) {
        PictureText text = read(new File(filePath), listener);
        if (text == null) {
            return;
        }
        String json;
        if (KIND_GENERAL.equals(kind) || KIND_RECEIPT.equals(kind)) {
            json = text.wordsArrayJson();
        } else if (KIND_BANK.equals(kind)) {
            json = text.bankCardJson();
        } else {
            json = text.labelledJson();
        }
        post(() -> listener.onResult(json));
    }

    /** The picture's text; null (after posting the error) when it cannot be read or has none. */
    private static PictureText read(File file, OnResultListener<?> listener) {
        PictureText text;
        try {
            text = PictureText.read(file);
        } catch (IOException e) {
            post(() -> listener.onError(new OCRError("图片读取失败")));
            return null;
        }
        if (text.isEmpty()) {
            post(() -> listener.onError(new OCRError("未识别到文字")));
            return null;
        }
        return text;
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
