// Stand-in for the Baidu OCR UI's CropView: a View that shows one bitmap fitted inside it (centred,
// aspect kept), rotates it, and crops the part under a rectangle given in the view's coordinates.
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropView extends View {

    /** Longest side a picture file is decoded at (larger files are sampled down). */
    private static final int MAX_SIDE = 2048;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final RectF drawRect = new RectF();
    private Bitmap bitmap;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at filePath; null (or a file that cannot be decoded) clears the view. */
    public void setFilePath(String filePath) {
        if (filePath == null) {
            setBitmap(null);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        setBitmap(BitmapFactory.decodeFile(filePath, options));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Turns the shown bitmap by degrees (clockwise). */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * The part of the bitmap under frame (view coordinates), as a new bitmap; null when the view
     * shows no bitmap, has no size yet, or the frame does not cover the bitmap.
     */
    public Bitmap crop(Rect frame) {
        if (frame == null || !updateDrawRect()) {
            return null;
        }
        float scale = drawRect.width() / bitmap.getWidth();
        int left = clamp((int) Math.floor((frame.left - drawRect.left) / scale), bitmap.getWidth());
        int top = clamp((int) Math.floor((frame.top - drawRect.top) / scale), bitmap.getHeight());
        int right = clamp((int) Math.ceil((frame.right - drawRect.left) / scale), bitmap.getWidth());
        int bottom = clamp((int) Math.ceil((frame.bottom - drawRect.top) / scale), bitmap.getHeight());
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (updateDrawRect()) {
            canvas.drawBitmap(bitmap, null, drawRect, paint);
        }
    }

    /** Where the bitmap sits in the view: fitted and centred. False when there is nothing to show. */
    private boolean updateDrawRect() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width <= 0 || height <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return false;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        float shownWidth = bitmap.getWidth() * scale;
        float shownHeight = bitmap.getHeight() * scale;
        float left = (width - shownWidth) / 2f;
        float top = (height - shownHeight) / 2f;
        drawRect.set(left, top, left + shownWidth, top + shownHeight);
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
