/*
 * Handles the code-checking step of a phone-number flow: shows the number from the "phone" extra,
 * takes the SMS code and checks it with the server. The next button does nothing until
 * VerifyCodeView reports completed input of at least five characters. At that point the code is
 * saved, the button turns green and gets this activity as its click listener. A click sends mobile
 * and key through UserData.doCheckCode. A reply whose msg is "OK" opens SettingPwdActivity with
 * the phone, the code and the "add_find_key" value read in initData, then closes this screen. The
 * activity stays registered on the default EventBus from onStart until onDestroy.
 */
package com.gartavan.scanning.moudle.sms.module;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.entity.RegisterBean;
import com.gartavan.scanning.common.message.CodeMessage;
import com.gartavan.scanning.databinding.ActivitySmsBinding;
import com.gartavan.scanning.fromcjx.VerifyCodeView;
import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.pwd.SettingPwdActivity;

import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmsActivity extends BaseActivity<ActivitySmsBinding, SmsVM> implements View.OnClickListener {
    /**
     * Holds the last code accepted by inputComplete. It is sent to the server and passed on to
     * SettingPwdActivity, and a new completed entry replaces it.
     */
    private String code;
    private String type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sms;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SmsVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(SmsVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra("add_find_key");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run several times for one instance, and EventBus throws on a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEvent() {
        binding.smsCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //验证码输入满五位时，激活下一步
                if (binding.smsCode.getEditContent().length() >= 5) {
                    code = binding.smsCode.getEditContent();
                    Log.d(TAG, "onReceiveMsg: " + code);
                    binding.smsNext.setBackground(getDrawable(R.drawable.shape_corner_green));
                    binding.smsNext.setOnClickListener(SmsActivity.this);
                }
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // View.setOnClickListener makes a view clickable again, so this lock holds only until
        // inputComplete attaches the listener.
        binding.smsNext.setClickable(false);
        String phone=getIntent().getStringExtra("phone");
        binding.smsPhone.setText(phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms_next:
                requestRegister();
                break;

            default:
        }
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

    /**
     * Sticky with priority 1: on registration, the latest sticky CodeMessage, if any, is delivered
     * at once on the main thread. The body does nothing with it.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(CodeMessage codeMessage) {

    }

    private void requestRegister() {
        binding.smsWait.setVisibility(View.VISIBLE);
        // TreeMap iterates in key order, so the parameters come out as key, then mobile.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", getIntent().getStringExtra("phone"));
        params.put("key", code);

        UserData.getInstance().doCheckCode(params, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean registerBean = response.body();
                // error responses carry no body
                if (registerBean == null) {
                    binding.smsWait.setVisibility(View.INVISIBLE);
                    ToastUtils.showShort("校验验证码出错");
                    return;
                }
                Log.i("result", registerBean.toString());
                binding.smsWait.setVisibility(View.INVISIBLE);
                String result = registerBean.getMsg();
                // Any msg other than "OK" or the wrong-code text only hides the spinner, which
                // leaves the user on this screen to try again.
                if ("OK".equals(result)) {
                    Intent intent = new Intent(SmsActivity.this, SettingPwdActivity.class);
                    intent.putExtra("phone", getIntent().getStringExtra("phone"));
                    intent.putExtra("code", code);
                    intent.putExtra("add_find_key", type);
                    startActivity(intent);
                    finish();
                } else if ("验证码错误".equals(result)) {
                    ToastUtils.showShort("验证码错误");
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                binding.smsWait.setVisibility(View.INVISIBLE);
                ToastUtils.showShort("校验验证码出错");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
