/*
 * A custom RelativeLayout for entering a five-character code. A hidden EditText catches
 * keystrokes, a TextWatcher moves each typed character into the codes buffer, and a key listener
 * removes the last character on delete. After each change, showCode repaints the slots and
 * underlines from codes, and callBack tells the listener whether the code is complete.
 * getEditContent returns the buffer.
 */
package com.gartavan.scanning.fromcjx;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartavan.scanning.R;

/**
 * 五位验证码输入框
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * MAX bounds the showCode loop, the append limit and the completion test, so it must match the
     * five slot and underline views found in the constructor.
     */
    private static final int MAX = 5;

    /**
     * inputComplete fires after any change that leaves exactly five characters, and invalidContent
     * fires after any other change, including a deletion from a full code.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    /**
     * Five slots shown over the hidden et_code. et_code only collects keystrokes and is emptied
     * at once; codes holds the digits typed so far.
     */
    private final TextView[] textViews;
    private final View[] lines;
    private final EditText editText;
    private final StringBuilder codes = new StringBuilder();
    /**
     * While this is null, callBack returns without notifying anyone.
     */
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the phone_code children directly to this layout
        // before their ids are looked up.
        View v = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        textViews = new TextView[]{v.findViewById(R.id.tv_code1), v.findViewById(R.id.tv_code2),
                v.findViewById(R.id.tv_code3), v.findViewById(R.id.tv_code4), v.findViewById(R.id.tv_code5)};
        lines = new View[]{v.findViewById(R.id.v1), v.findViewById(R.id.v2), v.findViewById(R.id.v3),
                v.findViewById(R.id.v4), v.findViewById(R.id.v5)};
        editText = v.findViewById(R.id.et_code);
        initEvent();
        // With codes empty, this first paint leaves every slot blank and makes the first underline
        // blue.
        showCode();
    }

    private void initEvent() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing et_code below fires this watcher again with empty text.
                if (editable.length() == 0) {
                    return;
                }
                String input = editable.toString();
                editText.setText("");
                // One character per slot; input beyond the fifth is dropped.
                codes.append(input, 0, Math.min(input.length(), MAX - codes.length()));
                showCode();
                // This runs even when nothing was appended, so a key pressed on a full code fires
                // inputComplete again.
                callBack();
            }
        });

        // et_code is always empty, so delete removes the last digit typed.
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Matching only ACTION_DOWN deletes once per press rather than again on key-up.
                // With an empty buffer the method returns false, so the key falls through to
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && codes.length() > 0) {
                    codes.deleteCharAt(codes.length() - 1);
                    showCode();
                    callBack();
                    return true;
                }
                return false;
            }
        });
    }

    private void showCode() {
        int grayColor = Color.parseColor("#999999");
        int blueColor = Color.parseColor("#3F8EED");
        for (int i = 0; i < MAX; i++) {
            textViews[i].setText(i < codes.length() ? String.valueOf(codes.charAt(i)) : "");
            // The underline of the next empty slot is blue; the fifth stays blue once reached.
            lines[i].setBackgroundColor(i == Math.min(codes.length(), MAX - 1) ? blueColor : grayColor);
        }
    }

    private void callBack() {
        if (inputCompleteListener == null) {
            return;
        }
        if (codes.length() == MAX) {
            inputCompleteListener.inputComplete();
        } else {
            inputCompleteListener.invalidContent();
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits typed so far, "" when none.
     */
    public String getEditContent() {
        return codes.toString();
    }
}
