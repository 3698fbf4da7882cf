/*
 * Adds logging helpers usable on any object and a permission gate for a Context. permissionRun
 * runs action at once when every permission is already granted, otherwise asks through a dialog
 * and then a runtime request.
 */
package com.gartavan.scanning

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.yanzhenjie.permission.AndPermission

/**
 * The tag is prefixed with myLog; a call from MainActivity logs under myLog,MainActivity.
 */
fun Any.dLog(text:String, tag:String = this::class.java.simpleName){
    Log.d("myLog,$tag",text)
}

fun Any.iLog(text:String, tag:String = this::class.java.simpleName){
    Log.i("myLog,$tag",text)
}

fun Any.eLog(text:String, tag:String = this::class.java.simpleName){
    Log.e("myLog,$tag",text)
}

fun Context.permissionRun(permissions:Array<String>, action: () -> Unit, fail:(msg:String) -> Unit, msg:String){
    var allPermissionIsGranted = true
    for (permission in permissions){
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
            allPermissionIsGranted = false
        }
    }
    if (allPermissionIsGranted){
        action.invoke()
    }else{
        // The positive button requests the permissions and runs action on grant or fail on denial;
        // the negative button calls fail without requesting.
        AlertDialog.Builder(this).setMessage(msg).setPositiveButton("去授权") { _, _ ->
            AndPermission.with(this).runtime().permission(*permissions).onGranted { action.invoke() }.onDenied { fail.invoke("拒绝了申请") }.start()
        }.setNegativeButton("取消"){ _, _ ->
            fail.invoke("取消了申请")
        }.show()
    }
}
