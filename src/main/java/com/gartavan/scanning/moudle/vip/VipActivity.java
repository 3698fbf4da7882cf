/*
 * Runs the membership purchase screen: it offers four fixed plans, starts a payment for the chosen
 * one and refreshes the stored login record when the user returns. initData builds the plans with
 * the permanent plan first and preselected. The view model's menu event then replaces pay with the
 * plan at the tapped position. All login state is kept as JSON under "loginBean" in the SPUtils
 * "login" store, and an empty value sends a purchase attempt to LoginActivity instead. Starting a
 * purchase sets paying, after which onResume fetches a fresh login record and, on success, stores
 * it and closes the screen. That refresh goes through requestLogin for accounts with a mobile
 * number and through doCheckRegister otherwise.
 */
package com.gartavan.scanning.moudle.vip;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.LoginBean;
import com.gartavan.scanning.common.entity.PayBean;
import com.gartavan.scanning.common.message.EventMessage;
import com.elmemex.base.util.PackageUtils;
import com.gartavan.scanning.common.utils.PayUtils;
import com.gartavan.scanning.databinding.ActivityVipBinding;
import com.gartavan.scanning.common.view.MD5Utils;
import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.login.LoginActivity;
import com.gartavan.scanning.moudle.vip.module.VipViewModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.schedulers.Schedulers;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModule> implements View.OnClickListener {
    /**
     * Positions from onVipMenuSingleLiveEvent index this list directly: 0 is the permanent plan, 1
     * one month, 2 three months and 3 one year. A position outside 0..3 throws.
     */
    private List<PayBean> payList = new ArrayList<>();
    /**
     * Holds the plan handed to PayUtils. It starts as a separate PayBean with the same values as
     * payList entry 0, so paying without tapping a plan buys the permanent one.
     */
    PayBean pay;
    /**
     * Set when a payment is started and not cleared anywhere in this class, so every onResume
     * after the first purchase attempt repeats the login refresh.
     */
    private boolean paying = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VipViewModule initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VipViewModule.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getLocalListData();
        pay = new PayBean("VIP13", "永久卡", 68.00, true, PackageUtils.getAppName(VipActivity.this) + "永久VIP",
                PackageUtils.getAppName(VipActivity.this) + "永久VIP");
        payList.add(new PayBean("VIP13", "永久卡", 68.00, true, PackageUtils.getAppName(VipActivity.this) + "永久VIP",
                PackageUtils.getAppName(VipActivity.this) + "永久VIP"));
        payList.add(new PayBean("VIP1", "一个月", 38.00, false, PackageUtils.getAppName(VipActivity.this) + "一个月VIP",
                PackageUtils.getAppName(VipActivity.this) + "一个月VIP"));
        payList.add(new PayBean("VIP3", "三个月", 48.00, false, PackageUtils.getAppName(VipActivity.this) + "三个月VIP",
                PackageUtils.getAppName(VipActivity.this) + "三个月VIP"));
        payList.add(new PayBean("VIP12", "一年", 58.00, false, PackageUtils.getAppName(VipActivity.this) + "一年VIP",
                PackageUtils.getAppName(VipActivity.this) + "一年VIP"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        String loginBeanString = SPUtils.getInstance("login").getString("loginBean");
        // When nobody is logged in, the tip is removed and no refresh is attempted, even if paying
        // is set.
        if ("".equals(loginBeanString)) {
            binding.vipTip.setVisibility(View.GONE);
        } else {
            binding.vipTip.setVisibility(View.VISIBLE);

            LoginBean loginBean = new Gson().fromJson(loginBeanString, LoginBean.class);
            if (paying) {    //从支付宝或者微信返回时调用
                // An empty mobile is refreshed by openid and type through doCheckRegister; any
                // other account logs in again with the saved userName and userPwd.
                if ("".equals(loginBean.data.getMobile())) {
                    doCheckRegister(loginBean.data.getOpenid(), "" + loginBean.data.getType());
                } else {
                    requestLogin(SPUtils.getInstance("login").getString("userName"), SPUtils.getInstance("login").getString("userPwd"));
                }

            }
            // The tip uses the record read now, not the one the refresh will store. vip 0 hides
            // the tip, 13 is shown as permanent, and any other value shows vipexpiretime, e.g. vip
            // 1 shows the stored expiry string.
            if (loginBean.data.getVip() == 0) {
                binding.vipTip.setVisibility(View.INVISIBLE);

            } else {
                if (loginBean.data.getVip() == 13) {
                    binding.vipTip.setText("VIP到期时间：" + "永久");
                } else {
                    binding.vipTip.setText("VIP到期时间：" + loginBean.data.getVipexpiretime());
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onVipMenuSingleLiveEvent.observe(this,
                vipMenuModule -> pay = payList.get(vipMenuModule.getPos()));
        binding.vipPay.setOnClickListener(this);
        binding.vipBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vip_back:
                finish();
                break;
            case R.id.vip_pay:
                String loginBeanString = SPUtils.getInstance("login").getString("loginBean");
                // The spinner stays on while a payment is started; the other two branches hide it
                // again.
                binding.wait.setVisibility(View.VISIBLE);
                if ("".equals(loginBeanString)) {
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                    binding.wait.setVisibility(View.INVISIBLE);
                } else {
                    String s = SPUtils.getInstance("login").getString("loginBean");
                    LoginBean loginBean = new Gson().fromJson(s, LoginBean.class);
                    // vip 13 counts as permanent here, so those users get a toast instead of a new
                    // payment.
                    if (loginBean.getData().getVip() != 13) {
                        paying = true;
                        // viewModel.select true picks the "ALI" channel; false picks "WX".
                        if (viewModel.select.get()) {
                            PayUtils.payByWXOrALI(VipActivity.this, binding.parent, pay, "ALI");
                        } else {
                            PayUtils.payByWXOrALI(VipActivity.this, binding.parent, pay, "WX");
                        }

                    } else {
                        binding.wait.setVisibility(View.INVISIBLE);
                        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                        toast.setText("您已经是永久VIP了，无需再次购买");
                        toast.show();
                    }
                }
                break;
        }
    }

    private void requestLogin(String userNmae, String userPwd) {
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", userNmae);
        // The server receives the MD5 hash of the password, not the password itself.
        params.put("password", MD5Utils.md5(userPwd));
        UserData.getInstance().doLogin(params, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    Log.d(TAG, "onResponse: -----------------" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    if ("OK".equals(jsonObject.getString("msg"))) {
                        // Clearing first drops every key in the store, so the credentials have to
                        // be written back after the new loginBean.
                        SPUtils.getInstance("login").clear();
                        SPUtils.getInstance("login").put("loginBean", result);
                        // kept for the next re-check
                        SPUtils.getInstance("login").put("userName", userNmae);
                        SPUtils.getInstance("login").put("userPwd", userPwd);

                        VipActivity.this.runOnUiThread(() -> finish());
                    } else {
                        VipActivity.this.runOnUiThread(() -> Toast.makeText(VipActivity.this, "验证失败", Toast.LENGTH_SHORT).show());
                        // Clearing the store logs the user out, so the next onResume finds no
                        // loginBean.
                        SPUtils.getInstance("login").clear();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("fail", "==============================");
                // A failed request only logs and posts EventMessage(0, false); the screen stays
                // open.
                EventBus.getDefault().post(new EventMessage(0, false));
            }
        });
    }

    /**
     * Chains up to three requests for an account without a mobile number: a registration check,
     * then a login or a registration, then a further login if the second reply lacks "type". The
     * check counts as registered only when msg is "OK" and data is "1". Any other reply leads to
     * doQQRegister, which also sends the package name and MyApplication.channel.
     */
    private void doCheckRegister(String openid, String type) {
        Map<String, String> params = new TreeMap<>();
        params.put("openId", openid);
        params.put("type", type);
        UserData.getInstance().doCheckRegister(params).flatMap(responseBody -> {
            try {
                String result = responseBody.string();
                JSONObject object = new JSONObject(result);
                if ("OK".equals(object.getString("msg")) && "1".equals(object.getString("data"))) {
                    Log.i("check", result);
                    Map<String, String> params1 = new TreeMap<>();
                    params1.put("openId", openid);
                    params1.put("type", type);
                    return UserData.getInstance().doQQLogin(params1);
                } else {
                    Log.i("login", "-----------");
                    Map<String, String> params1 = new TreeMap<>();
                    params1.put("type", type);
                    params1.put("openId", openid);
                    params1.put("package", "com.gartavan.scanning");
                    params1.put("platform", MyApplication.channel);
                    return UserData.getInstance().doQQRegister(params1, "passport.registerByThird");

                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).flatMap(body -> {
            try {
                String s = body.string();
                // A reply containing "type" is taken as a login record: it is stored and the
                // screen closes with no further request. Any other reply leads to a login by
                // openid and type.
                if (s.contains("type")) {
                    Log.i("check", s);
                    SPUtils.getInstance("login").clear();
                    SPUtils.getInstance("login").put("loginBean", s);
                    binding.wait.setVisibility(View.INVISIBLE);
                    runOnUiThread(() -> finish());
                    return null;
                } else {
                    Map<String, String> params1 = new TreeMap<>();
                    params1.put("openId", openid);
                    params1.put("type", type);
                    return UserData.getInstance().doQQLogin(params1);

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }).filter(responseBody -> {
            // Only bodies whose text lacks "type" reach onNext. If reading fails, isLogin stays
            // true and the body passes.
            boolean isLogin = true;
            try {
                isLogin = !responseBody.string().contains("type");
            } catch (IOException e) {
                e.printStackTrace();
            }
            return isLogin;
        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("error", "---------------");
                // On error the spinner is hidden and nothing is stored.
                binding.wait.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String s = responseBody.string();
                    Log.d(TAG, "onNext: " + s);
                    // Unlike requestLogin, this path clears the store and writes back only
                    // loginBean, so any saved userName and userPwd are removed.
                    SPUtils.getInstance("login").clear();
                    SPUtils.getInstance("login").put("loginBean", s);
                    binding.wait.setVisibility(View.INVISIBLE);
                    runOnUiThread(() -> finish());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        });
    }
}
