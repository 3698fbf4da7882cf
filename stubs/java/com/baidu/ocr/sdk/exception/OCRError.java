// Stand-in for the Baidu OCR SDK's OCRError: the failure handed to OnResultListener.onError by the
// OCR stand-in (unreadable picture, picture without text); its message says which.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private static final long serialVersionUID = 1L;

    public OCRError(String message) {
        super(message);
    }
}
