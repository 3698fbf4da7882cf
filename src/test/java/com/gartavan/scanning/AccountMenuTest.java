/*
 * Drives the account popup menu of the main screen from a logged-out start through each
 * information entry. It checks the number of window roots, the dimming of main's window, and which
 * activity each entry starts. The helpers open the menu by clicking right_menu_iv and close it
 * with a touch outside the popup. Each step idles so that posted work runs before the assertions,
 * and next(main) gives the screen most recently started from main.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartavan.scanning.ad.AgreementContentActivity;
import com.gartavan.scanning.feedback.SendFeedbackActivity;
import com.gartavan.scanning.moudle.aas.AboutActivity;
import com.gartavan.scanning.moudle.main.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The account menu from Home, its information part: 关于, 反馈, 服务协议, 隐私政策 and 设置. */
public class AccountMenuTest extends AppCase {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly launched main screen.
        main = launchToMain();
    }

    @Test
    public void menuOpensInformationScreens() throws Exception {
        // The popup adds exactly one window root, so the count before opening is the baseline for
        // every later check.
        int before = windows().size();
        openMenu();
        // Main's window is dimmed to 0.6 while the popup is open and restored to 1 after it
        // closes.
        assertEquals(0.6f, main.getWindow().getAttributes().alpha, 0.001f);
        List<View> w = windows();
        assertEquals(before + 1, w.size());
        // Logged out, the menu offers "点击登录" and hides "退出登录".
        assertTrue(screenText().contains("点击登录"));
        assertFalse(screenText().contains("退出登录"));
        tapOutsideMenu();
        assertEquals(before, windows().size());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.001f);

        openMenu();
        tap("关于");
        // Choosing an entry closes the popup by itself, so the window count is back at the
        // baseline.
        assertEquals(before, windows().size());
        Activity about = next(main);
        assertTrue(about instanceof AboutActivity);
        assertEquals("版本：V1.0.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        about.findViewById(R.id.back_tv).performClick();
        assertTrue(about.isFinishing());

        openMenu();
        tap("反馈");
        Activity feedback = next(main);
        assertTrue(feedback instanceof SendFeedbackActivity);
        // Empty feedback only toasts; no screen or mail intent is started.
        tap("提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.feedback_content_et)).setText("识别很准");
        tap("提交");
        // With text entered, 提交 starts an ACTION_SENDTO mail intent that carries the text as
        // EXTRA_TEXT.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
        assertEquals("识别很准", mail.getStringExtra(Intent.EXTRA_TEXT));

        openMenu();
        tap("服务协议");
        Activity agreement = next(main);
        assertTrue(agreement instanceof AgreementContentActivity);
        assertEquals("服务协议", ((TextView) agreement.findViewById(R.id.barTitle)).getText().toString());

        openMenu();
        tap("隐私政策");
        assertTrue(next(main) instanceof PrivacyPolicyActivity);

        openMenu();
        tap("注销账号");
        // Logged out, account removal only toasts "未登录", and the popup is then closed by an
        // outside touch.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        tapOutsideMenu();

        openMenu();
        tap("设置");
        Activity setting = next(main);
        assertTrue(setting instanceof SettingActivity);
        // The settings screen offers the same privacy and agreement screens through its own rows.
        setting.findViewById(R.id.menu_privacy_tv2).performClick();
        assertTrue(next(setting) instanceof PrivacyPolicyActivity);
        setting.findViewById(R.id.menu_fuwu_tv2).performClick();
        Activity fuwu = next(setting);
        assertEquals("服务协议", ((TextView) fuwu.findViewById(R.id.barTitle)).getText().toString());
        setting.findViewById(R.id.delete_user2).performClick();
        // The wait lets delayed work run, so the assertions below also show that nothing was
        // started from settings.
        idle(300);
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertNull(next(setting));
        setting.findViewById(R.id.setting_back).performClick();
        assertTrue(setting.isFinishing());
    }

    private static void tapOutsideMenu() throws Exception {
        List<View> w = windows();
        // The newest window root is the popup, since it was opened last.
        View popup = w.get(w.size() - 1);
        long t = SystemClock.uptimeMillis();
        // x lies 10 pixels past the popup's right edge, so the touch falls outside it; the idle
        // then lets the dismissal and the alpha restore run.
        popup.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, popup.getWidth() + 10, 100, 0));
        idle(300);
    }

    private void openMenu() {
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
    }
}
