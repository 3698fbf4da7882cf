/*
 * End-to-end tests of accounts, VIP plans and feature gates, run against the server field
 * inherited from AppCase. The tests read the codes it has sent with codeFor and inspect or change
 * accounts through users. Helpers type text, click and then idle so network callbacks and toasts
 * land before the assertions, read the latest toast, and read the stored loginBean. An empty
 * stored() means nothing is stored, that is, logged out. Each test follows its screens with
 * next(), which gives the activity most recently started from a given one, and with started(),
 * which names the screen an activity last launched.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.widget.EditText;

import com.gartavan.scanning.moudle.login.LoginActivity;
import com.gartavan.scanning.moudle.pwd.SettingPwdActivity;
import com.gartavan.scanning.moudle.register.RegisterActivity;
import com.gartavan.scanning.moudle.sms.module.SmsActivity;
import com.gartavan.scanning.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Accounts (register, SMS path, login, WeChat, logout, removal), VIP plans and the gates. */
public class AccountTest extends AppCase {
    /**
     * Sets the text directly, with no key events or focus change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The one-second idle gives request callbacks time to post their toasts and start or finish
     * screens before the caller asserts.
     */
    private static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1000);
    }

    /**
     * Latest toast text, or null when none has been shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the visible view with this id in the newest window that has one. */
    private static void click(int id) throws Exception {
        // Searches window roots newest first, so a view in an open popup or dialog wins over the
        // same id in the activity beneath it; hidden views are skipped.
        java.util.List<android.view.View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                v.performClick();
                idle(300);
                return;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** Opens the account menu of the main screen. */
    private static void menu(Activity main) throws Exception {
        main.findViewById(R.id.right_menu_iv).performClick();
        idle(300);
    }

    /** The login screen, opened from the account menu's login row. */
    private static Activity openLogin(Activity main) throws Exception {
        // The login row lives in the popup, so it is found with click() rather than on main.
        menu(main);
        click(R.id.login_ll);
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** Registers through the login screen's 注册 link; the register screen closes on success. */
    private void register(Activity login, String phone, String pwd) throws Exception {
        // Uses the real code read from the server; the register screen finishing is left to the
        // caller, and only the success toast is checked here.
        press(login, R.id.login_register);
        Activity reg = next(login);
        type(reg, R.id.login_phone_et, phone);
        press(reg, R.id.login_get_code_tv);
        type(reg, R.id.login_code_et, server.codeFor(phone));
        type(reg, R.id.login_pwd_et, pwd);
        press(reg, R.id.login_bt);
        assertEquals("注册成功", toast());
    }

    private static void logIn(Activity login, String phone, String pwd) {
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_pwd_et, pwd);
        // No assertion here; callers check the toast and the stored bean themselves.
        press(login, R.id.login_bt);
    }

    private static String stored() {
        // Tests treat an empty string as nothing stored, that is, logged out.
        return SPUtils.getInstance("login").getString("loginBean");
    }

    /** 注册 with code and password; 忘记密码 sets a new one, which then logs in. */
    @Test
    public void registerAndFindPassword() throws Exception {
        Activity main = launchToMain();
        Activity login = openLogin(main);
        press(login, R.id.login_register);
        Activity reg = next(login);
        assertTrue(reg instanceof RegisterActivity);
        String text = screenText();
        assertTrue(text, text.contains("欢迎使用") && text.contains("立即注册") && text.contains("《服务协议》") && text.contains("《隐私政策》"));
        // Without a phone number the code request only toasts a prompt.
        press(reg, R.id.login_get_code_tv);
        assertEquals("请输入手机号码", toast());
        type(reg, R.id.login_phone_et, "13800000001");
        press(reg, R.id.login_get_code_tv);
        assertEquals("验证码获取成功", toast());
        String code = server.codeFor("13800000001");
        assertNotNull(code);
        // A code that surely differs from the real one: if the real code is "00000" it types
        // "11111", otherwise "00000".
        type(reg, R.id.login_code_et, code.equals("00000") ? "11111" : "00000");
        type(reg, R.id.login_pwd_et, "secret1");
        press(reg, R.id.login_bt);
        assertEquals("验证码错误", toast());
        // A wrong code keeps the register screen open so the user can retry.
        assertFalse(reg.isFinishing());
        type(reg, R.id.login_code_et, code);
        press(reg, R.id.login_bt);
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());

        // Password recovery reuses the register layout ids, told apart only by its title.
        press(login, R.id.login_find_pwd);
        Activity find = next(login);
        assertEquals("找回密码", ((android.widget.TextView) find.findViewById(R.id.register_title)).getText().toString());
        type(find, R.id.login_phone_et, "13800000001");
        press(find, R.id.login_get_code_tv);
        type(find, R.id.login_code_et, server.codeFor("13800000001"));
        type(find, R.id.login_pwd_et, "newpass1");
        press(find, R.id.login_bt);
        assertEquals("修改密码成功", toast());
        assertTrue(find.isFinishing());
        // After the change the old password is refused and the new one logs in.
        logIn(login, "13800000001", "secret1");
        assertEquals("账号或密码错误", toast());
        logIn(login, "13800000001", "newpass1");
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
    }

    /** 获取验证码 on the login screen, SmsActivity (five digits, wrong and right code), then SettingPwdActivity. */
    @Test
    public void smsPathCreatesAccount() throws Exception {
        Activity login = openLogin(launchToMain());
        type(login, R.id.login_phone_et, "13800000002");
        press(login, R.id.login_get_code_tv);
        assertEquals("验证码获取成功", toast());
        Activity sms = next(login);
        assertTrue(sms instanceof SmsActivity);
        assertTrue(screenText().contains("13800000002"));
        android.widget.EditText digits = sms.findViewById(R.id.et_code);
        // Four digits are too few, so 下一步 starts no screen.
        digits.setText("1234");
        press(sms, R.id.sms_next);
        assertNull(next(sms));
        String code = server.codeFor("13800000002");
        // The last digit is picked against the real code: 8 when the real code is 12349, otherwise
        // 9, so the entry is a wrong code.
        digits.setText(code.equals("12349") ? "8" : "9");
        press(sms, R.id.sms_next);
        assertEquals("验证码错误", toast());
        // Five deletes empty the entry before the real code is typed.
        for (int i = 0; i < 5; i++) {
            digits.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        }
        digits.setText(code);
        press(sms, R.id.sms_next);
        // The right code opens SettingPwdActivity and closes the SMS screen.
        Activity pwd = next(sms);
        assertTrue(pwd instanceof SettingPwdActivity);
        assertTrue(sms.isFinishing());
        type(pwd, R.id.setting_et, "abc123");
        // The field is overwritten with five characters, which the finish button refuses; the
        // six-character password below is accepted.
        type(pwd, R.id.setting_et, "abc12");
        press(pwd, R.id.setting_finish_register);
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.setting_et, "abc123");
        press(pwd, R.id.setting_finish_register);
        assertEquals("注册成功", toast());
        assertTrue(pwd.isFinishing());
        // The SMS path leaves a real account on the server.
        assertNotNull(server.users().get("13800000002"));
    }

    /** phone + password (a wrong one stores nothing), then the menu shows the user. */
    @Test
    public void phoneLogin() throws Exception {
        Activity main = launchToMain();
        Activity login = openLogin(main);
        register(login, "13800000003", "secret3");
        logIn(login, "13800000003", "wrong33");
        assertEquals("账号或密码错误", toast());
        // A refused login stores nothing, as the preferences are cleared only on success.
        assertEquals("", stored());
        assertFalse(login.isFinishing());
        logIn(login, "13800000003", "secret3");
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        // Success sets the separate login_status flag.
        assertTrue(SPUtils.getInstance("login_status").getBoolean("status"));
        menu(main);
        String text = screenText();
        String id = String.valueOf(server.users().get("13800000003").id);
        // The menu then shows the user's server id, a newline and 未购买, since the new user has no
        // VIP.
        assertTrue(text, text.contains(id + "\n未购买"));
    }

    /** The WeChat callback as WeChat sends it: a SendAuth.Resp through the SDK's message channel. */
    private static Activity wechatReplies(int errCode, String code) throws Exception {
        // Builds the reply as the SDK would and sends it to this app's package, so WXEntryActivity
        // is started by the SDK; the idle leaves time for its token exchange.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "login";
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.gartavan.scanning";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(org.robolectric.RuntimeEnvironment.getApplication(), args));
        Activity entry = next(null);
        assertTrue(entry instanceof WXEntryActivity);
        idle(1500);
        return entry;
    }

    /** WeChat login through WXEntryActivity and the token exchange; a cancel stores nothing. */
    @Test
    public void wechatLogin() throws Exception {
        Activity main = launchToMain();
        Activity login = openLogin(main);
        press(login, R.id.login_wechat);
        // A cancelled reply closes the entry screen at once, stores nothing and leaves the login
        // screen open.
        Activity cancelled = wechatReplies(SendAuth.Resp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(cancelled.isFinishing());
        assertEquals("", stored());
        assertFalse(login.isFinishing());
        Activity entry = wechatReplies(SendAuth.Resp.ErrCode.ERR_OK, "wxcode1");
        assertTrue(entry.isFinishing());
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        // The stored bean of a WeChat login carries type "0", and exactly one account is created.
        assertTrue(stored(), stored().contains("\"type\":\"0\""));
        assertEquals(1, server.users().size());

        // back from the pay page, the WeChat login is checked again under its own type
        StandInServer.User user = server.users().values().iterator().next();
        main.findViewById(R.id.home_vip_iv).performClick();
        Activity vip = next(main);
        press(vip, R.id.vip_pay);
        returnFromPayPage(vip);
        // After the re-check the bean still names this user's openid under type "0".
        assertTrue(stored(), stored().contains("\"openid\":\"" + user.openid + "\"") && stored().contains("\"type\":\"0\""));
        menu(main);
        assertTrue(screenText().contains(user.id + "\n未购买"));
    }

    /** 退出登录 and 注销账号 (menu and settings) ask first; logged out, 注销账号 toasts 未登录. */
    @Test
    public void logoutAndDeleteAccount() throws Exception {
        Activity main = launchToMain();
        menu(main);
        // Logged out, removal toasts "未登录" from both the menu and the settings screen.
        tap("注销账号");
        assertEquals("未登录", toast());
        tap("设置");
        Activity settings = next(main);
        press(settings, R.id.delete_user2);
        assertEquals("未登录", toast());

        Activity login = openLogin(main);
        register(login, "13800000004", "secret4");
        logIn(login, "13800000004", "secret4");
        menu(main);
        tap("退出登录");
        // Logout asks for confirmation; 确定 empties the stored bean and the menu offers login
        // again.
        assertTrue(screenText().contains("确定退出登录吗？"));
        tap("确定");
        assertEquals("", stored());
        assertTrue(screenText().contains("点击登录"));

        login = openLogin(main);
        logIn(login, "13800000004", "secret4");
        menu(main);
        // Confirmed removal deletes the account on the server too, so the same phone and password
        // are refused afterwards.
        tap("注销账号");
        tap("确定注销");
        idle(1000);
        assertEquals("注销成功", toast());
        assertEquals("", stored());
        assertTrue(screenText().contains("点击登录"));
        assertNull(server.users().get("13800000004"));
        login = openLogin(main);
        logIn(login, "13800000004", "secret4");
        assertEquals("账号或密码错误", toast());

        register(login, "13800000005", "secret5");
        logIn(login, "13800000005", "secret5");
        // settings recreated (a rotation) under the question: the question, left without its answers, closes
        org.robolectric.android.controller.ActivityController<com.gartavan.scanning.moudle.main.SettingActivity> turned =
                org.robolectric.Robolectric.buildActivity(com.gartavan.scanning.moudle.main.SettingActivity.class).setup();
        // A second, separate settings screen is used for the recreate check, so the one opened
        // above stays usable.
        press(turned.get(), R.id.delete_user2);
        assertTrue(screenText().contains("确定注销"));
        turned.recreate();
        idle(300);
        assertFalse(screenText().contains("确定注销"));
        // The recreated screen is torn down so its windows do not linger over the next steps.
        turned.pause().stop().destroy();
        press(settings, R.id.delete_user2);
        tap("确定注销");
        idle(1000);
        assertEquals("注销成功", toast());
        assertEquals("", stored());
        // Both accounts of this test are gone, so the user map is empty.
        assertTrue(server.users().isEmpty());
    }

    /** The user leaves for the pay page and comes back: VipActivity re-checks the login and closes. */
    private static void returnFromPayPage(Activity vip) {
        // Pausing and resuming stand for leaving to the pay page and coming back, which makes
        // VipActivity check the login again and finish.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(vip);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(vip);
        idle(1000);
        assertTrue(vip.isFinishing());
    }

    private static boolean marked(android.view.View v) {
        // Two drawables from the same resource share a constant state, so this tells whether the
        // view currently shows vip_success.
        return v.getBackground().getConstantState() == v.getContext().getDrawable(R.drawable.vip_success).getConstantState();
    }

    /** The plan row showing this name. */
    private static android.view.View plan(Activity vip, String name) throws Exception {
        // Only laid-out rows are scanned; the first child of each row holds the plan name.
        androidx.recyclerview.widget.RecyclerView list = vip.findViewById(R.id.vipRecycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(i);
            if (name.contentEquals(((android.widget.TextView) row.getChildAt(0)).getText())) return row;
        }
        throw new AssertionError(name);
    }

    /** plans and marks; pay logged out opens login, logged in loads the pay page; the user stays unpaid. */
    @Test
    public void vipPlansAndPay() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.home_vip_iv).performClick();
        Activity vip = next(main);
        // 永久卡 is marked at first; tapping 一年 moves the single mark to it.
        assertTrue(marked(plan(vip, "永久卡").findViewById(R.id.right_img)));
        assertFalse(marked(plan(vip, "一年").findViewById(R.id.right_img)));
        plan(vip, "一年").performClick();
        idle(300);
        assertTrue(marked(plan(vip, "一年").findViewById(R.id.right_img)));
        assertFalse(marked(plan(vip, "永久卡").findViewById(R.id.right_img)));
        // WeChat pay is marked by default, and tapping the other option moves the mark there.
        assertTrue(marked(vip.findViewById(R.id.weixinPayImg)));
        press(vip, R.id.aliPayImg);
        assertTrue(marked(vip.findViewById(R.id.aliPayImg)));
        assertFalse(marked(vip.findViewById(R.id.weixinPayImg)));

        press(vip, R.id.vip_pay);
        // Logged out, pay opens the login screen instead of a payment.
        Activity login = next(vip);
        assertTrue(login instanceof LoginActivity);
        register(login, "13800000006", "secret6");
        logIn(login, "13800000006", "secret6");
        press(vip, R.id.vip_pay);
        android.view.View web = vip.findViewById(R.id.parent);
        while (!(web instanceof android.webkit.WebView)) web = ((android.view.ViewGroup) web).getChildAt(0);
        String url = shadowOf((android.webkit.WebView) web).getLastLoadedUrl();
        String id = String.valueOf(server.users().get("13800000006").id);
        // The trade value carries the user's server id.
        assertTrue(url, url.contains("/aliv2/wappay/pay.php?trade=VIP12_" + id + "_HUAWEI_ALI_"));
        returnFromPayPage(vip);
        assertTrue(stored(), stored().contains("\"vip\":0"));
        // Returning without paying leaves the user at vip 0, both stored and on the server.
        assertEquals(0, server.users().get("13800000006").vip);
        main.findViewById(R.id.home_vip_iv).performClick();
        Activity again = next(main);
        press(again, R.id.vip_pay);
        returnFromPayPage(again);
        // A second pay round still leaves this user's id in the stored bean.
        assertTrue(stored(), stored().contains("\"id\":\"" + id + "\""));
    }

    /** Home free uses, then VipActivity; certificate ID card: VipActivity logged out, three uses logged in, then DepoistDialog; a paid user passes. */
    @Test
    public void gates() throws Exception {
        Activity main = launchToMain();
        main.findViewById(R.id.home_document_scanning).performClick();
        Activity cert = next(main);
        tap("身份证");
        assertEquals("VipActivity", started(cert));
        // Logged out, text scanning opens TranslateActivity for i from 1 to 14, that is 14 times;
        // the 15th tap goes to VipActivity.
        for (int i = 1; i < 15; i++) {
            main.findViewById(R.id.text_scan_tv).performClick();
            assertEquals("TranslateActivity", started(main));
        }
        main.findViewById(R.id.text_scan_tv).performClick();
        assertEquals("VipActivity", started(main));

        Activity login = openLogin(main);
        register(login, "13800000007", "secret7");
        logIn(login, "13800000007", "secret7");
        // Logged in, the ID card opens IDCardActivity three times; the fourth tap opens
        // VipActivity and the fifth shows the member dialog.
        for (int i = 0; i < 3; i++) {
            tap("身份证");
            assertEquals("IDCardActivity", started(cert));
        }
        tap("身份证");
        assertEquals("VipActivity", started(cert));
        tap("身份证");
        assertTrue(screenText().contains("此功能需开通会员后使用"));
        tap("开通会员");
        assertEquals("VipActivity", started(main));
        main.findViewById(R.id.take_camera_tv).performClick();
        assertEquals("VipActivity", started(main));

        // The vip value is changed on the server, then a logout and fresh login make the app read
        // the new value.
        server.users().get("13800000007").vip = 13;
        menu(main);
        tap("退出登录");
        tap("确定");
        login = openLogin(main);
        logIn(login, "13800000007", "secret7");
        tap("身份证");
        assertEquals("IDCardActivity", started(cert));
        main.findViewById(R.id.take_camera_tv).performClick();
        assertEquals("CameraActivity", started(main));
        main.findViewById(R.id.home_vip_iv).performClick();
        Activity vip = next(main);
        // For this user the VIP page shows a permanent expiry, and pay only toasts that no
        // purchase is needed.
        assertTrue(screenText().contains("VIP到期时间：永久"));
        press(vip, R.id.vip_pay);
        assertEquals("您已经是永久VIP了，无需再次购买", toast());
    }

    /** Server out of reach: login and code requests fail with their messages, nothing is stored and no SMS screen opens. */
    @Test
    public void serverDown() throws Exception {
        Activity login = openLogin(launchToMain());
        // Stopped before any request, so every request below fails in transport.
        server.stop();
        server = null;
        logIn(login, "13800000008", "secret8");
        assertEquals("登录失败", toast());
        assertEquals("", stored());
        assertFalse(login.isFinishing());
        press(login, R.id.login_get_code_tv);
        assertEquals("验证码获取失败", toast());
        // A failed code request opens no SMS screen.
        assertNull(next(login));
        press(login, R.id.login_wechat);
        Activity entry = wechatReplies(SendAuth.Resp.ErrCode.ERR_OK, "wxcode1");
        // The WeChat path reports the same "登录失败" and still closes its entry screen.
        assertEquals("登录失败", toast());
        assertTrue(entry.isFinishing());
    }

    /** The server answers with an error status and no body: each request fails with its message and the waits end. */
    @Test
    public void serverErrors() throws Exception {
        // First leaves several screens mid-flow while the server still works, then switches it to
        // error answers and checks that each screen reports its own failure and ends its wait.
        Activity main = launchToMain();
        Activity login = openLogin(main);
        press(login, R.id.login_register);
        Activity reg = next(login);
        type(reg, R.id.login_phone_et, "13800000010");
        // two requests in flight show the loading dialog twice; both answers close it
        reg.findViewById(R.id.login_get_code_tv).performClick();
        press(reg, R.id.login_bt);
        assertFalse(screenText().contains("请稍等···"));
        // The SMS screen, and from it the password screen, are reached with the real code before
        // the errors begin.
        type(login, R.id.login_phone_et, "13800000010");
        press(login, R.id.login_get_code_tv);
        Activity sms = next(login);
        ((EditText) sms.findViewById(R.id.et_code)).setText(server.codeFor("13800000010"));
        press(sms, R.id.sms_next);
        Activity pwd = next(sms);
        // A second SMS screen stays open for the code check under error answers.
        press(login, R.id.login_get_code_tv);
        Activity sms2 = next(login);
        register(login, "13800000011", "secret11");
        logIn(login, "13800000011", "secret11");
        menu(main);
        tap("设置");
        Activity settings = next(main);

        // From here on every answer has status 500 and an empty body.
        serverAnswers(500, "");
        press(reg, R.id.login_get_code_tv);
        assertEquals("验证码获取失败", toast());
        assertFalse(screenText().contains("请稍等···"));
        ((EditText) sms2.findViewById(R.id.et_code)).setText("12345");
        press(sms2, R.id.sms_next);
        assertEquals("校验验证码出错", toast());
        // The SMS wait indicator is hidden again after the failed check.
        assertEquals(android.view.View.INVISIBLE, sms2.findViewById(R.id.sms_wait).getVisibility());
        type(pwd, R.id.setting_et, "abc123");
        press(pwd, R.id.setting_finish_register);
        // The password screen shows the HTTP status message and stays open.
        assertEquals("Internal Server Error", toast());
        assertFalse(pwd.isFinishing());
        press(settings, R.id.delete_user2);
        tap("确定注销");
        idle(1000);
        assertEquals("注销失败", toast());
        // A failed removal hides the settings wait text and keeps the login.
        assertEquals(android.view.View.GONE, settings.findViewById(R.id.wait_tv2).getVisibility());
        menu(main);
        tap("注销账号");
        tap("确定注销");
        idle(1000);
        assertEquals("注销失败", toast());
        // A failed removal leaves the stored bean in place.
        assertNotEquals("", stored());
    }

    /** Simple name of the screen a started last (taken off its queue), or null. */
    private static String started(Activity a) {
        android.content.Intent intent = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity also removes the intent from the queue, so each call sees a newer
        // start; the greedy pattern strips through the last dot, e.g. "a.b.VipActivity" becomes
        // "VipActivity".
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
