/*
 * Shows a modal loading dialog holding an LVCircularRing spinner and a line of text. The setters
 * only store the text and cancel flag and return this for chaining, so they take effect on the
 * next show(). show() inflates dialog_loading, builds a new Dialog with those settings and starts
 * the ring; dismiss() stops the ring, closes the dialog and drops it.
 */
package com.elmemex.base.widget.loaddialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elmemex.base.R

class LoadingDialog(private val context: Context) {
    private var mLoadingDialog: Dialog? = null
        private var mLoadingView: LVCircularRing? = null
    /**
     * Defaults to the loading string resource until setTitleText is called.
     */
    private var msg: String = context.getString(R.string.loading)
    private var cancelable: Boolean = true

    /**
     * Changed only by show() and dismiss(); a cancel by back key or outside touch goes through
     * dismiss().
     */
    var isShowing: Boolean = false
    private set

    fun setTitleText(msg: String): LoadingDialog {
        this.msg = msg
        return this
    }

    fun setTitleText(msg: Int): LoadingDialog {
        this.msg = context.resources.getString(msg)
        return this
    }

    fun setCancelable(cancelable: Boolean): LoadingDialog {
        this.cancelable = cancelable
        return this
    }

    fun show() {
        // A dialog still showing is closed first, so no earlier one is left without a reference.
        dismiss()
        val view = View.inflate(context, R.layout.dialog_loading, null)
        val layout = view.findViewById<LinearLayout>(R.id.dialog_view)
        mLoadingView = view.findViewById(R.id.lvcr_loading)
        val textView = view.findViewById<TextView>(R.id.loading_text)
        textView.text = msg
        mLoadingDialog = Dialog(context, R.style.LoadingDialog)// 创建自定义样式dialog
        mLoadingDialog?.setCancelable(cancelable)// 是否可以按“返回键”消失
        mLoadingDialog?.setCanceledOnTouchOutside(cancelable)// 点击加载框以外的区域
        // Routes a cancel through dismiss() so the ring's animator is stopped and mLoadingDialog
        // is cleared.
        mLoadingDialog?.setOnCancelListener { dismiss() }
        mLoadingDialog?.setContentView(
            layout, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )// 设置布局

        mLoadingDialog?.show()
        mLoadingView?.startAnim()
        isShowing = true
    }

    fun dismiss() {
        // Does nothing when no dialog is showing, so repeated calls, including the one at the
        // start of show(), are harmless.
        if (mLoadingDialog != null && this.isShowing) {
            mLoadingView?.stopAnim()
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
            isShowing = false
        }
    }
}
