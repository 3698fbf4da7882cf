/*
 * Provides a five-slot code entry view. A hidden EditText receives each keystroke, and the text is
 * moved into the codes list and cleared from the field. Five TextViews show the list, and a blue
 * underline marks the next slot to fill; backspace removes the last entry. After every add or
 * removal, showCode redraws the slots, recolours the underlines and posts a CodeMessage with the
 * joined code on the default EventBus, so subscribers see partial codes as well as complete ones.
 */
package com.gartavan.scanning.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.message.CodeMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入验证码
 */
public class PhoneCode extends RelativeLayout {
    private TextView tv_code1, tv_code2, tv_code3, tv_code4, tv_code5;
    private EditText et_code;
    //已经输入的验证码
    private List<String> codes = new ArrayList<>();
    private Context context;
    private InputMethodManager imm;
    /**
     * Underline views, one per slot; their colours show which slot comes next.
     */
    private View v1, v2, v3, v4, v5;

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.phone_code, this);
        initView(v);
        initEvent();
    }

    private void initView(View v) {
        tv_code1 = v.findViewById(R.id.tv_code1);
        tv_code2 = v.findViewById(R.id.tv_code2);
        tv_code3 = v.findViewById(R.id.tv_code3);
        tv_code4 = v.findViewById(R.id.tv_code4);
        tv_code5 = v.findViewById(R.id.tv_code5);
        et_code = v.findViewById(R.id.et_code);
        v1 = v.findViewById(R.id.v1);
        v2 = v.findViewById(R.id.v2);
        v3 = v.findViewById(R.id.v3);
        v4 = v.findViewById(R.id.v4);
        v5 = v.findViewById(R.id.v5);
    }

    private void initEvent() {
        //监听输入情况
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Returns early on the empty text produced by setText("") below, which re-enters
                // this watcher.
                if (null == editable || editable.length() <= 0) {
                    return;
                }
                // Clearing the field means each keystroke arrives on its own. A multi-character
                // paste is stored as a single entry.
                et_code.setText("");
                // Input beyond five entries is dropped, but the field is still cleared.
                if (codes.size() < 5) {
                    codes.add(editable.toString());
                    showCode();
                }
            }
        });

        //退格事件
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled, so one key press removes one entry, not two.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        // The key is consumed only when an entry was removed; with the list empty,
                        // false lets the field handle it.
                        return true;
                    }
                }
                return false;
            }
        });


    }

    /**
     * Positions without an entry are blanked; with codes [1, 2], slots 3–5 are cleared.
     */
    private void showCode() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        String code5 = codes.size() >= 5 ? codes.get(4) : "";
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        tv_code5.setText(code5);
        setColor();
        callBack();
    }

    /**
     * All underlines reset to gray, then the one at index codes.size() turns blue. With 4 or 5
     * entries the fifth stays blue, since there is no sixth slot.
     */
    private void setColor() {
        int grayColor = Color.parseColor("#999999");
        int blueColor = Color.parseColor("#3F8EED");
        v1.setBackgroundColor(grayColor);
        v2.setBackgroundColor(grayColor);
        v3.setBackgroundColor(grayColor);
        v4.setBackgroundColor(grayColor);
        v5.setBackgroundColor(grayColor);
        if (codes.size() == 0) {
            v1.setBackgroundColor(blueColor);
        }
        if (codes.size() == 1) {
            v2.setBackgroundColor(blueColor);
        }
        if (codes.size() == 2) {
            v3.setBackgroundColor(blueColor);
        }
        if (codes.size() == 3) {
            v4.setBackgroundColor(blueColor);
        }
        if (codes.size() >= 4) {
            v5.setBackgroundColor(blueColor);
        }
    }

    // 回调
    private void callBack() {
        // Posts a type-0 CodeMessage carrying the current joined code, whether or not all five
        // entries are filled.
        if (codes.size() == 5) {
            EventBus.getDefault().post(new CodeMessage(0, getPhoneCode()));
        } else {
            EventBus.getDefault().post(new CodeMessage(0, getPhoneCode()));
        }

    }


    /**
     * 弹出键盘
     */
    public void showSoftInput() {
        if (imm != null && et_code != null) {
            //延时 200ms 后弹出键盘
            et_code.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }

    /**
     * 获取验证码
     */
    public String getPhoneCode() {
        // Joins the entries in input order; returns an empty string when there are none.
        StringBuilder builder = new StringBuilder();
        for (String str : codes) {
            builder.append(str);
        }
        return builder.toString();
    }

}
