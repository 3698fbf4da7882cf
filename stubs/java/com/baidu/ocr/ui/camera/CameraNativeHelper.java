// Stand-in for the Baidu OCR UI's CameraNativeHelper (native local quality-control model for the
// camera). The camera stand-in has no native part, so init only records that the helper is in use
// (it never reports an error through the callback) and release drops that again.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    private static boolean initialised;

    public static synchronized void init(Context context, String license, CameraNativeInitCallback callback) {
        initialised = true;
    }

    public static synchronized void release() {
        initialised = false;
    }
}
