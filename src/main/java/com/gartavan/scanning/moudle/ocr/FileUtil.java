package com.gartavan.scanning.moudle.ocr;

import android.content.Context;

import com.gartavan.scanning.common.app.MyApplication;

import java.io.File;

/**
 * The one file a capture is written to and recognised from. Both overloads name the same file,
 * "pic.jpg" in the app's files folder.
 */
public class FileUtil {

    private static final String SAVE_FILE_NAME = "pic.jpg";

    public static String getSaveFile() {
        return getSaveFile(MyApplication.getInstance()).getAbsolutePath();
    }

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), SAVE_FILE_NAME);
    }
}
