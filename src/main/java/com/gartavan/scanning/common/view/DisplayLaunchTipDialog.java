/*
 * Non-cancellable dialog fragment that inflates R.layout.dialog_launch_tip and forwards its two
 * buttons to a listener set from outside.
 */
package com.gartavan.scanning.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.gartavan.scanning.R;

/**
 * 首次进入的提示弹窗（同意 / 不同意）
 */
public class DisplayLaunchTipDialog extends DialogFragment {

    /**
     * Each button click calls exactly one of these: yes for tv_launch_tip_yes, no for
     * tv_launch_tip_no.
     */
    public interface DisplayLaunchTipListener {
        void yes();

        void no();
    }

    /**
     * Must be set before either button is clicked, because the click handlers call it without a
     * null check.
     */
    private DisplayLaunchTipListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the two buttons close it. The listener is read on click, as WelcomeActivity sets it
        // after show().
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_launch_tip, container, false);
        view.findViewById(R.id.tv_launch_tip_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.yes();
            }
        });
        view.findViewById(R.id.tv_launch_tip_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.no();
            }
        });
        return view;
    }

    /**
     * Can be called after show(), because the handlers read the field only when a button is
     * clicked.
     */
    public void setDisplayLaunchTipListener(DisplayLaunchTipListener listener) {
        this.listener = listener;
    }
}
