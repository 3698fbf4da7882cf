package com.gartavan.scanning;

import android.app.Activity;

import com.gartavan.scanning.moudle.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;

/** J1: splash with the agreement dialog, the ad config, the welcome tip, then the main screen; a second launch asks nothing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        freshProcess();
        server = startServer();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void firstLaunchAgreesAndReachesMain() throws Exception {
        Activity splash = launch();
        assertTrue(screenText().contains("尊敬的用户欢迎使用“文档扫描仪“"));
        tap("同意");
        idle(1200);
        assertTrue(splash.isFinishing());
        assertEquals("{\"status\":false,\"times\":0,\"change_times\":0,\"ad_origin\":\"\",\"ad_percent\":\"0\"}",
                splash.getSharedPreferences("base_sp", 0).getString("setting_page", null));
        Activity welcome = next(splash);
        assertTrue(welcome instanceof WelcomeActivity);
        tap("同意");
        idle(2600);
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        String text = screenText();
        for (String label : new String[]{"首页", "文件", "拍照识字", "图片识字", "二维码扫描", "拍照打印", "文字翻译", "扫描文档", "证件拍摄"}) {
            assertTrue(label, text.contains(label));
        }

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
        assertNull(next(splash));
        launch();
        assertTrue(screenText().contains("尊敬的用户欢迎使用"));
    }
}
