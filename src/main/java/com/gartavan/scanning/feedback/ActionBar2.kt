package com.gartavan.scanning.feedback

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.gartavan.scanning.R
import kotlinx.android.synthetic.main.item_action_bar2.view.*

class ActionBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_action_bar2, this, true)
        this.fitsSystemWindows = true
        // Outside an Activity, goBack gets no click handler and the status bar is left unchanged.
        if (context is Activity) {
            ImmersionBar.with(context).statusBarDarkFont(true).init()
            goBack.setOnClickListener { (context as Activity).finish() }
        }
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ActionBar2)
        // 索引1：标题，索引0：右侧图标
        titleText.text =
            array.getString(1)
        // With no icon attribute, getDrawable returns null and the menu shows nothing.
        actionMenu.setImageDrawable(
            array.getDrawable(
                0
            )
        )
        array.recycle() //释放
    }

    fun setTitle(text: CharSequence) {
        titleText.text = text
    }

    // Replaces any listener set earlier on the end icon.
    fun setEndIconOnClickListener(action: () -> Unit) {
        actionMenu.setOnClickListener { action() }
    }

}
