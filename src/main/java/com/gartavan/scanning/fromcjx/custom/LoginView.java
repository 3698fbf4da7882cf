package com.gartavan.scanning.fromcjx.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartavan.scanning.R;

/**
 * Phone, verification code and password form with one main button. The screen that hosts it
 * decides what the button and the code link do through onStateClickListener.
 */
public class LoginView extends LinearLayout {
    private final EditText phoneEt;
    private final EditText codeEt;
    private final TextView getCodeTv;
    private final EditText pwdEt;
    private final Button loginBt;
    private onStateClickListener listener;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_login, this, true);
        phoneEt = findViewById(R.id.login_phone_et);
        codeEt = findViewById(R.id.login_code_et);
        getCodeTv = findViewById(R.id.login_get_code_tv);
        pwdEt = findViewById(R.id.login_pwd_et);
        loginBt = findViewById(R.id.login_bt);

        getCodeTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.getVerificationCodeClick(phoneEt.getText().toString().trim());
            }
        });
        loginBt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoginClick(phoneEt.getText().toString().trim(),
                        codeEt.getText().toString().trim(), pwdEt.getText().toString());
            }
        });
    }

    public void setLoginBtText(String text) {
        loginBt.setText(text);
    }

    public void setonStateClickListener(onStateClickListener listener) {
        this.listener = listener;
    }

    public interface onStateClickListener {
        void getVerificationCodeClick(String phone);

        void onLoginClick(String phone, String code, String pwd);
    }
}
