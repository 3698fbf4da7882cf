/*
 * Rationale callback for AndPermission requests: it lists the permissions being asked for in a
 * dialog, and the user's answer either resumes or cancels the paused request.
 */
package com.gartavan.scanning.ad.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import com.gartavan.scanning.R;

import java.util.List;

public final class DefaultRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // transformText turns raw permission strings into readable names, joined one per line into
        // the message resource.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", permissionNames));

        // The dialog cannot be cancelled, so the only ways out are the two buttons, and the
        // executor always gets execute or cancel.
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continues the paused permission request so the system prompt can appear.
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Drops the pending request without showing the system prompt.
                        executor.cancel();
                    }
                })
                .show();
    }
}
