/*
 * Builds a two-button confirm dialog on AlertDialog. init inflates the layout, shows it centred at
 * 280×250 dp with no window background, and routes both buttons through CallBack: false for the
 * left button, true for the right. A click does not close the dialog; the caller does that with
 * hide(). setCallBack must be called before any button is clicked.
 */
package com.gartavan.scanning.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.gartavan.scanning.R;

public class QuitLoginDialog implements View.OnClickListener {
    AlertDialog alertDialog;

    CallBack callBack;

    private Context mContext;

    /**
     * Holds the last choice; a click from any other view id reports the previous value unchanged.
     */
    boolean status = false;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void init(Context context) {
        mContext = context;
        alertDialog = new AlertDialog.Builder(context).create();
        View inflate = View.inflate(context, R.layout.activity_logout, null);
        bindClick(inflate);
        alertDialog.setView(inflate);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // Clears the window background so only the inflated layout is visible.
        window.setBackgroundDrawable(null);

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = DensityUtil.dp2px(mContext, 280);
            param.height = DensityUtil.dp2px(mContext, 250);
            window.setAttributes(param);
        }
    }

    private void bindClick(View inflate) {
        Button left_btn = inflate.findViewById(R.id.left_btn);
        left_btn.setOnClickListener(this);

        Button right_btn = inflate.findViewById(R.id.right_btn);
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_btn) {
            status = false;
        } else if (v.getId() == R.id.right_btn) {
            status = true;
        }
        callBack.callBack(status);
    }

    public void hide() {
        if (alertDialog != null) {
            alertDialog.hide();
            alertDialog.dismiss();
        }
    }

    public interface CallBack {
        void callBack(boolean confirmed);
    }
}
