package com.gartavan.scanning.moudle.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

/**
 * 文字识别服务：把图片交给 OCR，结果以 JSON 文本回调。
 * The result is the JSON text of the answer, or "" when recognition failed. The listener is called
 * on the main thread, where OCR answers.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 网络图片文字识别 (words_result array)
     */
    public static void recWebimage(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_GENERAL, listener);
    }

    /**
     * 通用文字识别 (words_result array)
     */
    public static void recGeneralBasic(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_GENERAL, listener);
    }

    /**
     * 银行卡识别 (Gson form of BankCardResult)
     */
    public static void recBankCard(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_BANK, listener);
    }

    /**
     * 驾驶证识别 (words_result object keyed by label)
     */
    public static void recDrivingLicense(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_DRIVING, listener);
    }

    /**
     * 行驶证识别 (words_result object keyed by label)
     */
    public static void recVehicleLicense(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_VEHICLE, listener);
    }

    /**
     * 通用票据识别 (words_result array)
     */
    public static void recReceipt(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_RECEIPT, listener);
    }

    /**
     * 营业执照识别 (words_result object keyed by label)
     */
    public static void recBusinessLicense(Context ctx, String filePath, ServiceListener listener) {
        recognize(ctx, filePath, OCR.KIND_BUSINESS, listener);
    }

    private static void recognize(Context ctx, String filePath, String kind, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeText(filePath, kind, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
                listener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult("");
            }
        });
    }
}
