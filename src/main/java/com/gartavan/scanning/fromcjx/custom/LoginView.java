/*
 * Inflates view_login into this vertical LinearLayout and finds its three fields and the main
 * button. Clicks on the code link and on the button read the fields at click time and pass them to
 * the listener set by setonStateClickListener. The phone and code are trimmed; the password is
 * passed as typed. setLoginBtText relabels the button.
 */
package com.gartavan.scanning.fromcjx.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartavan.scanning.R;

/**
 * Phone, verification code and password form with one main button. The screen that hosts it
 * decides what the button and the code link do through onStateClickListener.
 */
public class LoginView extends LinearLayout {
    private final Button loginBt;
    private onStateClickListener listener;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the children of view_login to this layout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_login, this, true);
        EditText phoneEt = findViewById(R.id.login_phone_et);
        EditText codeEt = findViewById(R.id.login_code_et);
        EditText pwdEt = findViewById(R.id.login_pwd_et);
        loginBt = findViewById(R.id.login_bt);

        // A listener must be set before the first click; the lambdas call it without a null check,
        // and a missing listener throws NullPointerException.
        findViewById(R.id.login_get_code_tv).setOnClickListener(v ->
                listener.getVerificationCodeClick(phoneEt.getText().toString().trim()));
        // The password is not trimmed, so leading or trailing spaces reach onLoginClick as part of
        // it.
        loginBt.setOnClickListener(v -> listener.onLoginClick(phoneEt.getText().toString().trim(),
                codeEt.getText().toString().trim(), pwdEt.getText().toString()));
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
