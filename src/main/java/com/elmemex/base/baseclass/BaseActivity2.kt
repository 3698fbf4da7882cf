/*
 * Builds each screen from a subclass layout, optionally wrapped in a shared title bar, before
 * handing control to the subclass. onCreate chooses the layout, paints the bar and status bar from
 * one colour resource, and makes the left icon finish the activity. Only then does it call
 * initView and initListener, so both can use the views and immersionBar. The title-bar helpers
 * look views up by id on each call, and the setters use safe calls, so they do nothing when a view
 * is absent.
 */
package com.elmemex.base.baseclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elmemex.base.R
import com.elmemex.base.widget.loaddialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述：带有ActionBar的基本页面
 */
abstract class BaseActivity2 : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; because it is lateinit, reading it earlier
     * throws.
     */
    protected lateinit var immersionBar: ImmersionBar

    /** 通用加载框 */
    protected val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isActionBar()) {
            setContentView(R.layout.base_activity)
            // The subclass layout goes into base_activity's contentView frame after whatever that
            // frame already holds is cleared.
            findViewById<FrameLayout>(R.id.contentView).let { contentView ->
                contentView.removeAllViews()
                LayoutInflater.from(this).inflate(getLayoutId(), contentView, true)
            }
        } else setContentView(getLayoutId())

        // Overriding getStatusBarColor changes both the bar background and the status bar; the
        // value is a colour resource id, which ContextCompat.getColor resolves.
        val color = getStatusBarColor()
        findViewById<RelativeLayout>(R.id.baseBar)?.setBackgroundColor(ContextCompat.getColor(this, color))
        initImmersionBar(color)

        // Default back action; setLeftIcon replaces this listener.
        findViewById<ImageView>(R.id.leftIcon)?.setOnClickListener { finish() }
        initView()
        initListener()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    /** 是否使用ActionBar */
    protected open fun isActionBar() = true

    /** 状态栏问题 */
    protected open fun getStatusBarColor() = android.R.color.transparent
    protected open fun isStatusBarDarkFont() = false

    /**
     * Swaps the left icon's image, a back arrow by default, and its click action.
     */
    protected fun setLeftIcon(@DrawableRes resId: Int = R.drawable.ic_arrow_back_white_24dp, unit: () -> Unit) {
        findViewById<ImageView>(R.id.leftIcon)?.setImageResource(resId)
        findViewById<ImageView>(R.id.leftIcon)?.setOnClickListener { unit() }
    }

    protected fun getLeftIcon(): ImageView = findViewById<ImageView>(R.id.leftIcon)

    protected fun setContentText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.contentText)?.setText(resId)
    }

    protected fun setContentText(text: String) {
        findViewById<TextView>(R.id.contentText)?.text = text
    }

    protected fun setRightIcon(@DrawableRes resId: Int = R.drawable.ic_settings_black_24dp, unit: () -> Unit) {
        findViewById<ImageView>(R.id.rightIcon)?.setImageResource(resId)
        findViewById<ImageView>(R.id.rightIcon)?.setOnClickListener { unit() }
    }

    protected fun getRightIcon(): ImageView = findViewById<ImageView>(R.id.rightIcon)

    /** 标题栏区域，可修改背景颜色 */
    protected fun getBaseBar(): View? = findViewById<RelativeLayout>(R.id.baseBar)

    /**
     * The dark-font choice and the colour are set first, then init() applies them.
     */
    private fun initImmersionBar(@ColorRes color: Int) {
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
        immersionBar.statusBarColor(color)
        immersionBar.init()
    }

    protected fun showLoadingDialog() {
        loadingDialog.show()
    }

    protected fun dismissLoadingDialog() {
        // Skips dismiss when the dialog is not showing or the activity is already destroyed.
        if (loadingDialog.isShowing && !isDestroyed)
            loadingDialog.dismiss()
    }

    /** 显示提示框 */
    protected fun showAlertDialog(
            cancelable: Boolean = true,
            @StringRes message: Int,
            @StringRes negative: Int = R.string.no,
            negativeExe: () -> Unit,
            @StringRes positive: Int = R.string.yes,
            positiveExe: () -> Unit
    ) {
        // With cancelable false, the dialog closes only through its buttons, and each button runs
        // its callback.
        AlertDialog.Builder(this).setCancelable(cancelable)
                .setMessage(message)
                .setNegativeButton(negative) { _, _ -> negativeExe() }
                .setPositiveButton(positive) { _, _ -> positiveExe() }
                .show()
    }
}
