package com.gartavan.scanning.moudle.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.databinding.ActivityLoginBinding;
import com.gartavan.scanning.fromcjx.custom.LoginView;
import com.gartavan.scanning.moudle.login.module.LoginVM;
import com.gartavan.scanning.moudle.register.RegisterActivity;
import com.gartavan.scanning.moudle.sms.module.SmsActivity;
import com.gartavan.scanning.wxapi.WXEntryActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

//登录界面
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {
    /**
     * Phone number of the last code request; SmsActivity gets it once the code was sent.
     */
    private String codePhone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public LoginVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginVM.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initEvent() {
        binding.loginView.setonStateClickListener(new LoginView.onStateClickListener() {
            @Override
            public void getVerificationCodeClick(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    codePhone = phone;
                    viewModel.requestCode(phone);
                } else {
                    ToastUtils.showShort("请输入手机号码");
                }
            }

            @Override
            public void onLoginClick(String phone, String code, String pwd) {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    viewModel.requestLogin(phone, pwd);
                }
            }
        });

        binding.loginBack.setOnClickListener(v -> finish());
        binding.loginRegister.setOnClickListener(v -> toRegister("add_user"));
        binding.loginFindPwd.setOnClickListener(v -> toRegister("find_pwd"));
        binding.loginWechat.setOnClickListener(v -> {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            api.sendReq(req);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getLoginState().observe(this, loginState -> {
            ToastUtils.showShort(loginState.getMsg());
            if (loginState.getSuccess()) {
                finish();
            }
        });
        viewModel.getCodeState().observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("验证码获取成功");
                Intent intent = new Intent(LoginActivity.this, SmsActivity.class);
                intent.putExtra("phone", codePhone);
                intent.putExtra("add_find_key", "add_user");
                startActivity(intent);
            } else {
                ToastUtils.showShort("验证码获取失败");
            }
        });
        // isSuccess is shared by every screen and keeps its last value; start this screen from false
        // so only a WeChat login made from here closes it.
        WXEntryActivity.Companion.isSuccess().setValue(false);
        WXEntryActivity.Companion.isSuccess().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                finish();
            }
        });
    }

    private void toRegister(String type) {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        intent.putExtra("add_find_key", type);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
