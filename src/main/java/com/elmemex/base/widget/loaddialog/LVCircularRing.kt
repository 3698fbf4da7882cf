/*
 * Draws a loading spinner: a stroked full circle in bgColor with a 100-degree arc in barColor laid
 * over it, both sized from the smaller measured side. startAnim runs an endless one-second linear
 * animator whose fraction sets startAngle from 0 to 360 degrees and redraws, so the arc turns once
 * a second until stopAnim halts it. Both colors come from the LVCircularRing styled attributes,
 * falling back to the field defaults, and the paint is built once in init before any draw.
 */
package com.elmemex.base.widget.loaddialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.elmemex.base.R

class LVCircularRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Arc start in degrees, written by the animator's update listener and read by onDraw.
     */
    private var startAngle = 0f
    private var mPaint: Paint? = null
    private var mWidth: Float = 0f
    private var mPadding: Float = 0f

    private var bgColor = Color.argb(100, 245, 245, 245)
    private var barColor = Color.argb(100, 245, 245, 245)

    var valueAnimator: ValueAnimator? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LVCircularRing)
        bgColor = array.getColor(R.styleable.LVCircularRing_bgColor, bgColor)
        barColor = array.getColor(R.styleable.LVCircularRing_barColor, barColor)
        // The typed array must be recycled once the two colors are read.
        array.recycle()
        initPaint();
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Side of the square the ring is drawn in, the smaller measured dimension; a 200x120 view
        // gives 120, so the ring sits in the top-left 120x120.
        mWidth = if (measuredWidth > measuredHeight) measuredHeight.toFloat() else measuredWidth.toFloat()
        mPadding = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = mPaint!!
        paint.color = bgColor
        // Radius is inset by mPadding so the 4px stroke, centred on the path, stays inside the
        // square; for mWidth 120 the circle is centred at (60,60) with radius 55.
        canvas.drawCircle(mWidth / 2, mWidth / 2, mWidth / 2 - mPadding, paint)

        paint.color = barColor
        // Same inset as the circle, so the arc lies exactly on it: bounds 5..115 for mWidth 120.
        val rect = RectF(mPadding, mPadding, mWidth - mPadding, mWidth - mPadding)
        // useCenter false draws only the arc stroke, 100 degrees clockwise from startAngle.
        canvas.drawArc(rect, startAngle, 100f, false, paint)

    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        mPaint?.style = Paint.Style.STROKE
        mPaint?.strokeWidth = 4f
    }

    fun startAnim() {
        // Stops any earlier animator before the field is replaced by a new one.
        stopAnim()
        startViewAnim(0f, 1f, 1000)
    }

    fun stopAnim() {
        if (valueAnimator != null) {
            clearAnimation()
            valueAnimator!!.repeatCount = 1
            valueAnimator!!.cancel()
            valueAnimator!!.end()
        }
    }

    private fun startViewAnim(startF: Float, endF: Float, time: Long): ValueAnimator {
        valueAnimator = ValueAnimator.ofFloat(startF, endF)
        valueAnimator!!.duration = time
        valueAnimator!!.interpolator = LinearInterpolator()
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        valueAnimator!!.repeatMode = ValueAnimator.RESTART
        valueAnimator!!.addUpdateListener {
            val p = it.animatedValue as Float
            // Maps the fraction to degrees, e.g. 0.25 gives 90.
            startAngle = 360 * p
            invalidate()
        }
        valueAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        if (!valueAnimator!!.isRunning) {
            valueAnimator!!.start()
        }
        return valueAnimator!!
    }
}
