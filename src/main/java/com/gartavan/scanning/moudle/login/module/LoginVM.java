/*
 * Runs the phone-and-password login and the verification-code request through UserData, and turns
 * each asynchronous answer into a value on one of two LiveData fields that the screen observes.
 * requestLogin shows a loading dialog and sends the mobile and the MD5 of the password. When the
 * answer's msg is "OK", it rewrites the "login" preferences and sets the "login_status" flag
 * before posting success. Any other answer, a missing body, a parse error or a network failure
 * posts a failed LoginState with a message. requestCode shows no dialog and posts only true or
 * false.
 */
package com.gartavan.scanning.moudle.login.module;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.gartavan.scanning.common.entity.RegisterBean;
import com.gartavan.scanning.common.view.MD5Utils;
import com.gartavan.scanning.fromcjx.damain.LoginState;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.logic.utils.UserData;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the login screen: the phone + password login and the verification code request of the
 * SMS path. Results are posted to loginState and codeState.
 */
public class LoginVM extends BaseViewModel<AASDataRepository> {
    /**
     * Created on first use by its getter; the callbacks below also go through the getters, so they
     * never write to a null field.
     */
    private MutableLiveData<LoginState> loginState;//登录结果
    private MutableLiveData<Boolean> codeState;//验证码获取结果

    public LoginVM(Application application, AASDataRepository model) {
        super(application, model);
    }

    public MutableLiveData<LoginState> getLoginState() {
        if (loginState == null) {
            loginState = new MutableLiveData<>();
        }
        return loginState;
    }

    public MutableLiveData<Boolean> getCodeState() {
        if (codeState == null) {
            codeState = new MutableLiveData<>();
        }
        return codeState;
    }

    /**
     * 手机号+密码登录。The password goes out hashed, as VipActivity's re-login sends it; the
     * response JSON, the phone and the typed password are kept in SPUtils("login").
     */
    public void requestLogin(String mobile, String pwd) {
        showDialog("登录中...");
        // A TreeMap iterates keys in sorted order, so the request carries mobile before password.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        // Only the hash goes out; the plain value is kept for the preferences write on success.
        params.put("password", MD5Utils.md5(pwd));
        UserData.getInstance().doLogin(params, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before any branch so the dialog closes on every answer, including one
                // without a body.
                dismissDialog();
                // error responses carry no body
                if (response.body() == null) {
                    getLoginState().setValue(new LoginState(false, "登录失败"));
                    return;
                }
                try {
                    // A response body can be read only once, so the text is kept in result and
                    // used both for parsing and for storing.
                    String result = response.body().string();
                    Log.d(TAG, "onResponse: " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when msg is absent, which lands in the catch
                    // below and posts the exception text.
                    if ("OK".equals(jsonObject.getString("msg"))) {
                        SPUtils login = SPUtils.getInstance("login");
                        // Clearing first drops every key of a previous login, so only this user's
                        // bean, phone and password remain.
                        login.clear();
                        login.put("loginBean", result);
                        login.put("userName", mobile);
                        login.put("userPwd", pwd);
                        // The logged-in flag lives in its own preferences file, apart from the
                        // cleared "login" file.
                        SPUtils.getInstance("login_status").put("status", true);
                        getLoginState().setValue(new LoginState(true, "登录成功"));
                    } else {
                        // The server's own message becomes the failure text, e.g. "账号或密码错误" for a
                        // wrong password in the tests; nothing is stored.
                        getLoginState().setValue(new LoginState(false, jsonObject.getString("msg")));
                    }
                } catch (IOException | JSONException e) {
                    // Covers a failed body read and unparsable JSON; the preferences stay as they
                    // were.
                    getLoginState().setValue(new LoginState(false, e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                dismissDialog();
                // A transport failure, such as an unreachable server, gives the fixed text "登录失败"
                // that the serverDown test expects.
                getLoginState().setValue(new LoginState(false, "登录失败"));
            }
        });
    }

    /**
     * 获取验证码。Only an exact "OK" in msg counts as success.
     */
    public void requestCode(String phone) {
        UserData.getInstance().getCode(phone, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean resultData = response.body();
                // An error status leaves body null, so the result is false; a body counts only
                // when msg equals "OK" exactly.
                getCodeState().setValue(resultData != null && "OK".equals(resultData.getMsg()));
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                getCodeState().setValue(false);
            }
        });
    }
}
