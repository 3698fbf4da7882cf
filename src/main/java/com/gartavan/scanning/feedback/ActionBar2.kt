/*
 * Custom title bar that inflates its own layout into itself. It takes its title text and end icon
 * from the ActionBar2 styleable attributes, and its setters change the title or attach a click
 * action later.
 */
package com.gartavan.scanning.feedback

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gartavan.scanning.R

class ActionBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_action_bar2, this, true)
        this.fitsSystemWindows = true
        // The status bar styling and the back button's finish() apply only when the context is an
        // Activity. Otherwise the back button gets no listener.
        if (context is Activity) {
            ImmersionBar.with(context).statusBarDarkFont(true).init()
            findViewById<View>(R.id.goBack).setOnClickListener { (context as Activity).finish() }
        }
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ActionBar2)
        findViewById<TextView>(R.id.titleText).text =
            array.getString(R.styleable.ActionBar2_actionBar2Title)
        findViewById<ImageView>(R.id.actionMenu).setImageDrawable(
            array.getDrawable(
                R.styleable.ActionBar2_actionBar2Icon
            )
        )
        // Recycle only after both reads, because the TypedArray must not be used afterwards.
        array.recycle() //释放
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.titleText).text = text
    }

    fun setEndIconOnClickListener(action: () -> Unit) {
        findViewById<ImageView>(R.id.actionMenu).setOnClickListener { action() }
    }

}
