/*
 * Checks the first-launch agreement dialog and the agreement screens: links in the dialog text
 * open AgreementContentActivity and PrivacyPolicyActivity, links inside the privacy text open
 * WebViewActivity, a long press copies the whole text, and back or the bar's back button finishes
 * the screen. tapLink finds the one ClickableSpan covering a phrase and calls it directly. next
 * then builds whichever activity the tapping screen (or the application) started, so each tap is
 * paired with one next call on the same starting activity.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elmemex.base.WebViewActivity;
import com.gartavan.scanning.ad.AgreementContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** the agreement dialog's links, the service agreement and privacy texts, their SDK links and copying. */
public class AgreementTest extends AppCase {
    @Test
    public void dialogLinksOpenAgreementAndPrivacy() throws Exception {
        Activity splash = launch();
        TextView content = null;
        // The dialog is a separate window, so every shown root is searched and the first one
        // holding agreementContent wins; content stays null if none does, and tapLink then fails.
        for (View root : windows()) if (content == null) content = root.findViewById(R.id.agreementContent);
        tapLink(content, "《用户服务协议》");
        Activity agreement = next(splash);
        assertTrue(agreement instanceof AgreementContentActivity);
        assertEquals("服务协议", text(agreement, R.id.barTitle));
        // The body text proves the service-agreement variant was shown, not the privacy one that
        // the same activity shows by default.
        assertTrue(text(agreement, R.id.agreementContent).contains("本协议是您与Example Co.之间就使用“文档扫描仪”"));

        tapLink(content, "《隐私政策》");
        Activity privacy = next(splash);
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        // The privacy page comes from packaged assets; loadedUrl reads the last URL that the
        // shadow WebView recorded.
        assertEquals("file:///android_asset/privacy.html", loadedUrl(privacy));
        // Opening the asset throws IOException when privacy.html is not packaged, so the URL above
        // is also shown to point at a real file.
        privacy.getAssets().open("privacy.html").close();
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyTextLinksCopyAndBack() throws Exception {
        // No extras are put on this intent, and the title check below shows that the screen then
        // falls back to the privacy text.
        Activity activity = Robolectric.buildActivity(AgreementContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementContentActivity.class)).setup().get();
        assertEquals("隐私政策", text(activity, R.id.barTitle));
        assertTrue(text(activity, R.id.agreementContent).startsWith("隐私政策\n更新时间"));
        TextView content = activity.findViewById(R.id.agreementContent);
        String url = "https://partner.oceanengine.com/privacy";
        // The partner URL inside the privacy body is itself a link span, and tapping it opens the
        // in-app WebViewActivity with that exact URL.
        tapLink(content, url);
        Activity web = next(activity);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(url, loadedUrl(web));
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // A long click copies the entire displayed text, not just a selection, and confirms this
        // with a toast.
        content.performLongClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("客服邮箱:support@mail.example"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.barBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Taps the link span that covers this text, as LinkMovementMethod does on a touch. */
    private static void tapLink(TextView view, String text) {
        // The cast fails if the view holds plain text; if the phrase is missing, indexOf gives -1,
        // the span range is wrong, and the count check fails.
        Spanned spanned = (Spanned) view.getText();
        int start = spanned.toString().indexOf(text);
        ClickableSpan[] spans = spanned.getSpans(start, start + text.length(), ClickableSpan.class);
        // Exactly one span must cover the phrase, so overlapping or absent links both fail here.
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        idle(300);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String loadedUrl(Activity activity) {
        return shadowOf(findWebView(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search in child order, returning the first WebView met; null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
