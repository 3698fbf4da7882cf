/*
 * Centered upsell dialog that init builds and shows: the left button only closes it, and the right
 * button opens the VIP screen and then closes it. hide closes the dialog and does nothing before
 * init has run.
 */
package com.gartavan.scanning.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.vip.VipActivity;

public class DepoistDialog {


    private Context mContext;
    AlertDialog alertDialog;

    public void init(Context context){
        mContext = context;
        // Each call to init creates a new AlertDialog and replaces the field, so hide only closes
        // the most recent one.
        alertDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.activity_depoist, null);

        Button buttonHide = view.findViewById(R.id.left_btn);
        Button buttonGo = view.findViewById(R.id.right_btn);
        buttonHide.setOnClickListener(view1 -> {
            hide();
        });
        buttonGo.setOnClickListener(view1 -> {
            mContext.startActivity(new Intent(mContext, VipActivity.class));
            hide();
        });

        alertDialog.setView(view);
        alertDialog.show();
        // Window settings are changed after show() so they apply to the live window. The box is
        // 280 by 250 dp, converted to pixels for the screen density.
        Window window = alertDialog.getWindow();
        // A null background removes the default window background, and the decor padding is set to
        // zero below so the inflated view fills the window.
        window.setBackgroundDrawable(null);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtil.dp2px(context,280);

            params.height = DensityUtil.dp2px(context,250);
            window.setAttributes(params);
        }
    }

    public void hide(){
        if (alertDialog != null){
            // dismiss releases the dialog's window after hide.
            alertDialog.hide();
            alertDialog.dismiss();
        }
    }
}
