/*
 * Lets the user set a password either for a new account or for one being recovered, chosen by the
 * add_find_key intent extra, with the phone number and code also arriving as extras. The password
 * field is masked, and the finish button only responds once the view model's pwd_et holds at least
 * six characters. A click sends the form through UserData to the register or the reset call and
 * shows settingWait until the reply. An OK message closes the screen; otherwise a toast shows the
 * message.
 */
package com.gartavan.scanning.moudle.pwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.RegisterBean;
import com.elmemex.base.util.PackageUtils;
import com.gartavan.scanning.databinding.ActivitySettingPwdBinding;
import com.gartavan.scanning.common.view.MD5Utils;
import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.pwd.module.SettingPwdVM;

import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPwdActivity extends BaseActivity<ActivitySettingPwdBinding, SettingPwdVM>
        implements TextWatcher, View.OnClickListener {
    /**
     * Mode read from the add_find_key extra in initData; onClick acts only on add_user or
     * find_pwd.
     */
    private String type;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_pwd;
    }

    @Override
    public SettingPwdVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SettingPwdVM.class);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        type=this.getIntent().getStringExtra("add_find_key");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity itself handles clicks and text changes; the finish button's click listener
        // is attached later by afterTextChanged, not here.
        binding.settingRv.setOnClickListener(this);
        binding.settingEt.addTextChangedListener(this);
        PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
        binding.settingEt.setTransformationMethod(instance);
    }

    @Override
    public void onResume() {
        super.onResume();
        //移动统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Turns the finish button on only for passwords of six or more characters and removes its
     * listener otherwise, so a gray button ignores taps. The length is read from viewModel.pwd_et,
     * not from s: five characters leave the button gray with no listener, while six turn it green
     * and attach this activity.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s==null||s.length()<=0){
            binding.settingFinishRegister.setBackgroundResource(R.color.gray);
            binding.settingFinishRegister.setOnClickListener(null);
        }else if (viewModel.pwd_et.get().length()<6){
            binding.settingFinishRegister.setBackgroundResource(R.color.gray);
            binding.settingFinishRegister.setOnClickListener(null);
        }else{
            binding.settingFinishRegister.setBackground(getDrawable(R.drawable.shape_corner_green));
            binding.settingFinishRegister.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only setting_finish_register has a case, so other ids such as setting_rv do nothing, and
        // a type other than add_user or find_pwd sends no request.
        switch (v.getId()){
            case R.id.setting_finish_register:
                if (type.equals("add_user")) {
                    requestRegister();
                }else if (type.equals("find_pwd")){
                    requestFindPwd();
                }
                break;
        }
    }

    /**
     * 注册，提交注册信息
     */
    private void requestRegister() {
        binding.settingWait.setVisibility(View.VISIBLE);
        // The TreeMap keeps its keys in sorted order: code, mobile, package, password, platform.
        Map<String, String> map = new TreeMap<>();
        map.put("mobile",this.getIntent().getStringExtra("phone"));
        map.put("code",this.getIntent().getStringExtra("code"));
        // Registration sends the password as typed, while requestFindPwd sends its MD5 hash.
        map.put("password",viewModel.pwd_et.get());
        map.put("package","com.gartavan.scanning");
        // The platform value is the CHANNEL entry returned by PackageUtils.getAppMetaData for the
        // application.
        map.put("platform",PackageUtils.getAppMetaData(MyApplication.application,"CHANNEL"));
        UserData.getInstance().doRegister(map, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean registerBean = response.body();
                // error responses carry no body
                if (registerBean == null) {
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i("result", registerBean.toString());
                // Success is judged only by the msg text being exactly OK; any other msg is shown
                // as the toast and the screen stays open.
                if ("OK".equals(registerBean.getMsg())){
                    Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    finish();
                }else {
                    //注册失败，提示信息
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: "+t.toString());
                binding.settingWait.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     *找回密码操作
     */
    private void requestFindPwd(){
        binding.settingWait.setVisibility(View.VISIBLE);
        Map<String, String> map = new TreeMap<>();
        map.put("mobile",this.getIntent().getStringExtra("phone"));
        map.put("code",this.getIntent().getStringExtra("code"));
        // Same form as registration but without package and platform, and with the password hashed
        // by MD5Utils.md5 before it is sent.
        map.put("password",MD5Utils.md5( viewModel.pwd_et.get()));
        UserData.getInstance().doSettingPwd(map, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                RegisterBean setingBean = response.body();
                // error responses carry no body
                if (setingBean == null) {
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i("result", setingBean.toString());
                // As in requestRegister, the spinner is hidden on every path and the screen closes
                // only when msg is OK.
                if ("OK".equals(setingBean.getMsg())){
                    Toast.makeText(getApplicationContext(), "密码修改成功", Toast.LENGTH_SHORT).show();
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    finish();
                }else {
                    binding.settingWait.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), setingBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.d(TAG, "onFailure: "+t.toString());
                binding.settingWait.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
