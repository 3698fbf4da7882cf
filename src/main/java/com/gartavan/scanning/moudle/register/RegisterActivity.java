/*
 * Screen that serves both account registration and password recovery, picked by the "add_find_key"
 * intent extra. initData stores that extra in the static type field and sets the titles; initEvent
 * sends the form's code and submit clicks to RegisterVM. initViewObservable turns the view model's
 * LiveData results into toasts, closes the screen on success, and shows or hides a loading dialog.
 * type has to be set by initData before any submit click, because onLoginClick branches on it.
 */
package com.gartavan.scanning.moudle.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.elmemex.base.widget.loaddialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.PrivacyPolicyActivity;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.ad.AgreementContentActivity;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.databinding.ActivityRegisterBinding;
import com.gartavan.scanning.fromcjx.custom.LoginView;
import com.gartavan.scanning.moudle.register.model.RegisterVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

//注册界面
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterVM> {
    /**
     * Created in initData and shown or dismissed only by the requestState observer.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Static, so one value is shared by every instance of this activity and outlives it; the most
     * recently initialised screen decides the mode that all submit clicks use.
     */
    public static String type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    //ViewModel如果要访问Application的Context,那就必须继承AndroidViewModel，并且在该类构造方法的第一个参数就是Application的Context
    @Override
    public RegisterVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterVM.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setTitleText("请稍等···");

        // The caller must supply "add_find_key". Only the exact value "find_pwd" selects recovery
        // mode; any other string selects registration, which also shows the two agreement links.
        type = getIntent().getStringExtra("add_find_key");
        if (type.equals("find_pwd")) {
            binding.registerTitle.setText("找回密码");
            binding.registerView.setLoginBtText("找回密码");
        } else {
            binding.registerTitle.setText("欢迎使用");
            binding.registerView.setLoginBtText("立即注册");
            binding.registerMenuPrivacy.setVisibility(View.VISIBLE);
            binding.registerMenuUser.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initEvent() {
        binding.registerView.setonStateClickListener(new LoginView.onStateClickListener() {
            @Override
            public void getVerificationCodeClick(String phone) {
                // An empty phone number only raises a toast and sends no request; a non-empty
                // number goes to the server without any format check.
                if (!TextUtils.isEmpty(phone)) {
                    viewModel.requestRegisterCode(phone);
                } else {
                    ToastUtils.showShort("请输入手机号码");
                }
            }


            @Override
            public void onLoginClick(String phone, String code, String pwd) {
                // Reads the static type at click time, so the same form calls either the reset or
                // the register request with identical phone, code and password arguments.
                if (type.equals("find_pwd")) {
                    viewModel.requestFindPwd(phone, code, pwd);
                } else {
                    viewModel.requestRegister(phone, code, pwd);
                }

            }
        });

        binding.registerMenuUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), AgreementContentActivity.class);
                // The "fuwu" flag tells AgreementContentActivity which agreement text to show; the
                // privacy link below opens its own activity instead.
                intent.putExtra("agreement_flag", "fuwu");
                startActivity(intent);
            }
        });
        binding.registerMenuPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });


    }


    /**
     * Calling each getter here also creates its LiveData, which RegisterVM's request methods write
     * to directly, so this has to run before the first request is sent.
     */
    @Override
    public void initViewObservable() {

        viewModel.getCodeState().observe(this, aBoolean -> {
            // true only when the server's msg was "OK"; a missing body or a network failure also
            // arrives here as false.
            if (aBoolean) {
                ToastUtils.showShort("验证码获取成功");
            } else {
                ToastUtils.showShort("验证码获取失败");
            }
        });
        viewModel.getRegisterState().observe(this, registerState -> {
            // The toast still runs after finish(), so the message shows both on success and on
            // failure.
            if (registerState.getSuccess()) {
                finish();
            }
            ToastUtils.showShort(registerState.getMsg());
        });

        viewModel.getFindPwdState().observe(this, state -> {
            if (state.getSuccess()) {
                finish();
            }
            ToastUtils.showShort(state.getMsg());
        });
        viewModel.getRequestState().observe(this, requestState -> {
            // LOADING shows the dialog unless the activity is already finishing; COMPLETE, the
            // only other value, dismisses it.
            if (requestState == RegisterVM.RequestState.LOADING) {
                if (!isFinishing()) {
                    mLoadingDialog.show();
                }
            } else {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
