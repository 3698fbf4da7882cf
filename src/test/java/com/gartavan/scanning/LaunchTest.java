/*
 * Drives the app's launch flow through the shared helpers launch, tap, idle and next. It covers
 * the splash screen's agreement dialog, the welcome screen's second dialog, then the main screen
 * and its tabs. Each test follows the chain of started activities with next(), and idle() advances
 * time so delayed transitions can fire. The first test checks that accepting writes five ad-config
 * entries to base_sp and that a later launch asks nothing. The others check declining, that back
 * dismisses neither dialog, and that the 文件 tab only switches once a registered user has logged
 * in.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.WelcomeActivity;
import com.gartavan.scanning.moudle.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;

/** splash with the agreement dialog, the ad config, the welcome tip, then the main screen; a second launch asks nothing. */
public class LaunchTest extends AppCase {
    @Test
    public void firstLaunchAgreesAndReachesMain() throws Exception {
        Activity splash = launch();
        assertTrue(screenText().contains("尊敬的用户欢迎使用“文档扫描仪“"));
        tap("同意");
        // Idling 1200 ms advances the main looper so the splash can finish and start its successor
        // before the checks below.
        idle(1200);
        assertTrue(splash.isFinishing());
        for (String page : new String[]{"start_page", "scanning_page", "file_page", "exit_page", "setting_page"}) {
            // Each page key must hold the same default JSON, with status false and zero counts; a
            // missing key reads as null and fails the check.
            assertEquals(page, "{\"status\":false,\"times\":0,\"change_times\":0,\"ad_origin\":\"\",\"ad_percent\":\"0\"}",
                    splash.getSharedPreferences("base_sp", 0).getString(page, null));
        }
        Activity welcome = next(splash);
        assertTrue(welcome instanceof WelcomeActivity);
        tap("同意");
        // 2600 ms gives the welcome screen time to move on to the main screen before next() is
        // read.
        idle(2600);
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        String text = screenText();
        for (String label : new String[]{"首页", "文件", "拍照识字", "图片识字", "二维码扫描", "拍照打印", "文字翻译", "扫描文档", "证件拍摄"}) {
            assertTrue(label, text.contains(label));
        }

        // The second launch in the same test sees the stored preferences, so neither the agreement
        // text nor the tip's 不同意 button may appear.
        Activity again = launch();
        assertFalse(screenText().contains("尊敬的用户"));
        idle(1200);
        Activity welcomeAgain = next(again);
        assertFalse(screenText().contains("不同意"));
        idle(2600);
        assertTrue(next(welcomeAgain) instanceof MainActivity);
    }

    @Test
    public void declineClosesSplashAndAsksAgain() throws Exception {
        Activity splash = launch();
        tap("不同意");
        assertTrue(splash.isFinishing());
        // Declining starts no next screen, so next() yields null, and the relaunch shows the
        // agreement again.
        assertNull(next(splash));
        launch();
        assertTrue(screenText().contains("尊敬的用户欢迎使用"));
    }

    @Test
    public void backKeepsDialogsAndFileTabNeedsLogin() throws Exception {
        Activity splash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Back on the dialog itself must leave it showing, so it can only be left through its
        // buttons.
        agreement.onBackPressed();
        assertTrue(agreement.isShowing());
        tap("同意");
        idle(1200);
        Activity welcome = next(splash);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.onBackPressed();
        assertTrue(tip.isShowing());
        tap("不同意");
        assertTrue(welcome.isFinishing());
        idle(2600);
        assertNull(next(welcome));

        Activity main = launchToMain();
        ViewPager pager = main.findViewById(R.id.main_vp);
        main.findViewById(R.id.sub_tab2).performClick();
        // While logged out, tapping sub_tab2 leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());

        // The user is registered directly through UserData with no-op callbacks; getCode must run
        // and be idled first, because doRegister needs the code the server issued for the same
        // number.
        UserData.getInstance().getCode("13800000001", ignore());
        idle(1000);
        Map<String, String> user = new HashMap<>();
        user.put("mobile", "13800000001");
        user.put("password", "secret1");
        user.put("code", server.codeFor("13800000001"));
        UserData.getInstance().doRegister(user, ignore());
        idle(1000);
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
        // The menu opened by right_menu_iv is the newest window, so the last entry of windows()
        // holds login_ll.
        windows().get(windows().size() - 1).findViewById(R.id.login_ll).performClick();
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("secret1");
        login.findViewById(R.id.login_bt).performClick();
        idle(1500);
        assertTrue(login.isFinishing());
        // After login has finished, going to sub_tab1 and back to sub_tab2 now moves the pager to
        // page 1.
        main.findViewById(R.id.sub_tab1).performClick();
        main.findViewById(R.id.sub_tab2).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Builds a Retrofit callback that ignores both the response and the failure, for calls whose
     * effects the test checks by other means.
     */
    private static <T> retrofit2.Callback<T> ignore() {
        return new retrofit2.Callback<T>() {
            public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
            }

            public void onFailure(retrofit2.Call<T> call, Throwable t) {
            }
        };
    }
}
