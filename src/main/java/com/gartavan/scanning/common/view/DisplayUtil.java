package com.gartavan.scanning.common.view;

import android.content.res.Resources;

/**
 * Screen size in pixels, read from the system display metrics, so no Context is needed.
 */
public class DisplayUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
