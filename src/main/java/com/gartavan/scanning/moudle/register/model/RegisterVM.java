/*
 * View model behind the register screen that sends three requests through UserData: a verification
 * code, a registration, and a password reset. Each request first sets requestState to LOADING,
 * then on response or failure sets it back to COMPLETE and posts a result to its own LiveData.
 * Success means the body's msg equals "OK"; a missing body or a thrown error counts as failure.
 * The LiveData fields are created lazily by their getters, but the request methods write to the
 * fields directly, so the getters must have been called, as an observing activity does, before any
 * request.
 */
package com.gartavan.scanning.moudle.register.model;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.RegisterBean;
import com.elmemex.base.util.PackageUtils;
import com.gartavan.scanning.fromcjx.damain.LoginState;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.common.view.MD5Utils;
import com.gartavan.scanning.logic.utils.UserData;

import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterVM extends BaseViewModel<AASDataRepository> {
    private MutableLiveData<Boolean> codeState;//验证码获取后的数据变化
    private MutableLiveData<LoginState> registerState;//注册结果
    private MutableLiveData<LoginState> findPwdState;//找回密码结果
    /**
     * Drives the loading dialog: LOADING when a request starts, and COMPLETE when it ends in any
     * of the three ways.
     */
    private MutableLiveData<RequestState> requestState;

    /**
     * Lazy creation: the first call makes the instance and later calls return that same one; the
     * other three getters follow the same pattern.
     */
    public MutableLiveData<Boolean> getCodeState() {
        if (codeState == null) {
            codeState = new MutableLiveData<>();
        }
        return codeState;
    }

    public MutableLiveData<LoginState> getRegisterState() {
        if (registerState == null) {
            registerState = new MutableLiveData<>();
        }
        return registerState;
    }

    public MutableLiveData<LoginState> getFindPwdState() {
        if (findPwdState == null) {
            findPwdState = new MutableLiveData<>();
        }
        return findPwdState;
    }

    public MutableLiveData<RequestState> getRequestState() {
        if (requestState == null) {
            requestState = new MutableLiveData<>();
        }
        return requestState;
    }


    public enum RequestState {
        //加载中
        LOADING,
        //完成操作
        COMPLETE;

    }

    public RegisterVM(Application application, AASDataRepository model) {
        super(application, model);
    }

    /**
     * Both requestState and codeState must already exist; see the class note on the getters.
     */
    public void requestRegisterCode(String phone) {
        requestState.setValue(RequestState.LOADING);
        UserData.getInstance().getCode(phone, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean resultData = response.body();
                if (resultData != null) {
                    requestState.setValue(RequestState.COMPLETE);
                    // "OK".equals is null-safe, so a null msg or any other text reports false.
                    if ("OK".equals(resultData.getMsg())) {
                        codeState.setValue(true);
                    } else {
                        codeState.setValue(false);
                    }
                } else {
                    // error responses carry no body
                    requestState.setValue(RequestState.COMPLETE);
                    codeState.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                requestState.setValue(RequestState.COMPLETE);
                codeState.setValue(false);
            }
        });
    }

    public void requestRegister(String mobile, String code, String pwd) {
        requestState.setValue(RequestState.LOADING);
        // A TreeMap iterates keys alphabetically, so the parameters come out as code, mobile,
        // package, password, platform no matter what order they are put in.
        Map<String, String> map = new TreeMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", pwd);
        // The password is sent exactly as typed here, while requestFindPwd sends it through
        // MD5Utils.md5.
        map.put("package", "com.gartavan.scanning");
        // Channel name read from the app's "CHANNEL" metadata entry through PackageUtils.
        map.put("platform", PackageUtils.getAppMetaData(MyApplication.application, "CHANNEL"));
        UserData.getInstance().doRegister(map, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean resultData = response.body();
                // error responses carry no body
                if (resultData == null) {
                    requestState.setValue(RequestState.COMPLETE);
                    // With no body, Retrofit's response.message() (the HTTP reason phrase) becomes
                    // the user-facing failure text.
                    registerState.setValue(new LoginState(false, response.message()));
                    return;
                }
                Log.i("result", resultData.toString());
                String result = resultData.getMsg();
                requestState.setValue(RequestState.COMPLETE);
                if ("OK".equals(result)) {
                    // On success the text is fixed; on failure the server's own msg is passed
                    // through for the toast.
                    registerState.setValue(new LoginState(true, "注册成功"));

                } else {
                    registerState.setValue(new LoginState(false, resultData.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                requestState.setValue(RequestState.COMPLETE);
                // A network or conversion failure shows the throwable's toString() as the toast
                // text.
                registerState.setValue(new LoginState(false, t.toString()));
            }
        });

    }

    /**
     * Unlike requestRegister, this request sends no package or platform entries.
     */
    public void requestFindPwd(String mobile, String code, String pwd) {
        requestState.setValue(RequestState.LOADING);
        Map<String, String> map = new TreeMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // The password is hashed with MD5Utils.md5 before it is sent.
        map.put("password", MD5Utils.md5(pwd));
        UserData.getInstance().doSettingPwd(map, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean resultData = response.body();
                // error responses carry no body
                if (resultData == null) {
                    requestState.setValue(RequestState.COMPLETE);
                    findPwdState.setValue(new LoginState(false, response.message()));
                    return;
                }
                Log.i("result", resultData.toString());
                String result = resultData.getMsg();
                requestState.setValue(RequestState.COMPLETE);
                if ("OK".equals(result)) {
                    findPwdState.setValue(new LoginState(true, "修改密码成功"));

                } else {
                    // Failure text is the server's msg, shown as-is by the activity.
                    findPwdState.setValue(new LoginState(false, resultData.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                requestState.setValue(RequestState.COMPLETE);
                // Same failure reporting as registration, but posted to findPwdState, so only the
                // find-password observer reacts.
                findPwdState.setValue(new LoginState(false, t.toString()));
            }
        });

    }
}
