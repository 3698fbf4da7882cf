package com.gartavan.scanning.common.view;

import android.content.Context;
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

    public interface DisplayLaunchTipListener {
        void yes();

        void no();
    }

    private DisplayLaunchTipListener listener;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back press and outside taps cannot close this dialog; the listener decides on either
        // button. The listener is read at click time, so it may be set after show().
        setCancelable(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_launch_tip, container, false);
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

    public void setDisplayLaunchTipListener(DisplayLaunchTipListener listener) {
        this.listener = listener;
    }
}
