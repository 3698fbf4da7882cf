// Stand-in for the Baidu OCR UI's FrameOverlayView: a View that draws a crop frame inset from its
// bounds (the area outside the frame dimmed) and tells where that frame is.
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FrameOverlayView extends View {

    /** Frame inset from each edge, as a share of the view's shorter side. */
    private static final float INSET = 0.1f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x66000000);
    }

    /** The frame in this view's coordinates (empty while the view has no size). */
    public Rect getFrameRect() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return new Rect();
        }
        int inset = Math.round(Math.min(width, height) * INSET);
        return new Rect(inset, inset, width - inset, height - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFrameRect();
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, width, height, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
