// Stand-in for the Baidu OCR UI's CameraNativeHelper (native local quality-control model for the
// camera). The camera stand-in has no native part: init has nothing to load (so never reports an
// error through the callback) and release nothing to free.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
