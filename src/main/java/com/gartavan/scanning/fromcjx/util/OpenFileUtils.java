package com.gartavan.scanning.fromcjx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.gartavan.scanning.common.app.MyApplication;

import java.io.File;

/**
 * Intents that open a saved file in a viewer app, by type.
 */
public class OpenFileUtils {

    public static Intent getTextFileIntent(String path) {
        return getFileIntent(path, "text/plain");
    }

    public static Intent getWordFileIntent(String path) {
        return getFileIntent(path, "application/msword");
    }

    public static Intent getPdfFileIntent(String path) {
        return getFileIntent(path, "application/pdf");
    }

    /**
     * The file is shared through the app's FileProvider (authority "<package>.fileprovider"), so
     * the viewer gets read access to it.
     */
    private static Intent getFileIntent(String path, String mimeType) {
        Context context = MyApplication.getInstance();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeType);
        return intent;
    }
}
