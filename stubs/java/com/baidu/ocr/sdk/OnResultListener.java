// Stand-in for the Baidu OCR SDK's OnResultListener: the callback every recognition call of the
// OCR stand-in (com.baidu.ocr.sdk.OCR) answers through. Callbacks arrive on the main thread.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
