/*
 * Opens ScanFileActivity and webViewActivity from explicit intents, because no screen starts them,
 * and checks what each shows. webViewActivity is started three times: with a url extra, with no
 * extra, and with an empty one. Only the first loads anything into its WebView.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.gartavan.scanning.moudle.ocr.ScanFileActivity;
import com.gartavan.scanning.moudle.scan.webViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** the screens no code opens, started by an explicit intent. */
public class ExplicitScreensTest extends AppCase {

    @Test
    public void scanFileAndWebViewOpen() throws Exception {
        Activity scanFile = start(new Intent(RuntimeEnvironment.getApplication(), ScanFileActivity.class));
        assertTrue(screenText().contains("扫描文件"));
        assertFalse(scanFile.isFinishing());

        Intent withUrl = new Intent(RuntimeEnvironment.getApplication(), webViewActivity.class)
                .putExtra("url", "https://example.org/help.html");
        Activity web = start(withUrl);
        assertEquals("https://example.org/help.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Both a missing url extra and an empty string leave the WebView with no loaded URL, and
        // the screen stays open instead of finishing.
        Activity blank = start(new Intent(RuntimeEnvironment.getApplication(), webViewActivity.class));
        assertNull(shadowOf((WebView) blank.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(blank.isFinishing());
        Activity empty = start(new Intent(RuntimeEnvironment.getApplication(), webViewActivity.class).putExtra("url", ""));
        assertNull(shadowOf((WebView) empty.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Builds and fully sets up the activity that the intent's component names, then idles the
     * looper; an intent without a component throws here.
     */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }
}
