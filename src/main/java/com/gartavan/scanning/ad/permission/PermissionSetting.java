/*
 * Shows a dialog listing permissions that keep being refused and offers to open the app's
 * permission settings screen through AndPermission.
 */
package com.gartavan.scanning.ad.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.gartavan.scanning.R;

import java.util.List;

public final class PermissionSetting {

    /**
     * Used to load strings, build the dialog and launch settings, so it needs to be a context that
     * can show a dialog, such as an Activity.
     */
    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(List<String> permissions) {
        // Permission strings become readable names, one per line in the message resource.
        List<String> permissionNames = Permission.transformText(mContext, permissions);
        String message = mContext.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));

        AlertDialog.newBuilder(mContext)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system settings page for this app, passing 1 as the request
                        // code.
                        AndPermission.with(mContext)
                                .runtime()
                                .setting()
                                .start(1);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
