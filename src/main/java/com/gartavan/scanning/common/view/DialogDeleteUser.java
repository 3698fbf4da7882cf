/*
 * A confirmation dialog fragment that back press and outside touches cannot close, and that passes
 * taps on its two buttons to a listener. The listener must be given through setZhuXiaoListener
 * before the fragment is created. onCreate closes a dialog that has none, and the tap handlers
 * call it without a check. A tap does not close the dialog; that is left to the listener.
 */
package com.gartavan.scanning.common.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.gartavan.scanning.R;

public class DialogDeleteUser extends DialogFragment {

    public interface DialogDeleteUserListener {
        void yes();

        void no();
    }

    private DialogDeleteUserListener listener;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its screen was recreated, the dialog has lost its listener, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        // Inflates with the context saved in onAttach.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_user, container, false);
        view.findViewById(R.id.tv_dialog_delete_user_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.yes();
            }
        });
        view.findViewById(R.id.tv_dialog_delete_user_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.no();
            }
        });
        return view;
    }

    /**
     * Call this before the fragment reaches onCreate, or the dialog dismisses itself at once.
     */
    public void setZhuXiaoListener(DialogDeleteUserListener listener) {
        this.listener = listener;
    }
}
