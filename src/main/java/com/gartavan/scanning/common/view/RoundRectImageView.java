/*
 * Draws an ImageView's drawable with rounded corners at a fixed 200×200 pixel size. onDraw renders
 * the drawable into a screen-sized bitmap, then redraws it through a scaled BitmapShader into a
 * view-sized bitmap clipped to a rounded rectangle of radius 8, and copies that to the canvas.
 * Without a drawable, it falls back to normal ImageView drawing. Both bitmaps are created anew on
 * every draw.
 */
package com.gartavan.scanning.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.goldze.mvvmhabit.utils.constant.Contact;

/**
 * 圆角图片
 */
public class RoundRectImageView extends ImageView {
    /**
     * Paint reused for the final copy; it is reset on each draw so no earlier settings carry over.
     */
    private Paint paint = new Paint();

    //分别构造函数
    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //重写onDraw
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap source = getBitmapFromDrawable(drawable);
            // Radius 8 with no border. The output matches the view size, so the copy below maps
            // pixels 1:1.
            Bitmap target = getRoundBitmapByShader(source, getWidth(), getHeight(), 8, 0);
            Rect rctSrc = new Rect(0, 0, target.getWidth(), target.getHeight());
            Rect rectDest = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            //画图
            canvas.drawBitmap(target, rctSrc, rectDest, paint);//将设置后的图片绘制到画布上
        } else {
            super.onDraw(canvas);
        }
    }

    //重写onMeasure()
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int d = 200;
        setMeasuredDimension(d, d);  //将imageview的实际大小固定为 200x200
    }

    /**
     * The bitmap is screen-sized, not drawable-sized, and the drawable is stretched over all of
     * it; its own bounds are put back afterwards. Opaque drawables get RGB_565, which has no
     * alpha.
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        //位图大小取屏幕尺寸
        int w = Contact.DISPLAYW;
        int h = Contact.DISPLAYH;
        Bitmap bmp = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
                        : Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        return bmp;
    }

    //获得圆角图片的方法
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int borderWidth) {
        // Returns null for a null source; onDraw always passes a newly created bitmap.
        if (null == bitmap) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scales the source to exactly fill the output. For example, a 1080×1920 source drawn into
        // 200×200 scales by about 0.185 and 0.104, so the image is squeezed rather than cropped.
        float widthScale = outWidth * 1f / width;
        float heightScale = outHeight * 1f / height;
        Matrix matrix = new Matrix();
        //高和宽的缩放比例
        matrix.setScale(widthScale, heightScale);

        Bitmap target = Bitmap.createBitmap(outWidth, outHeight, Config.ARGB_8888);
        //获得画布对象,在目标图片（空图片）上进行绘制
        Canvas canvas = new Canvas(target);
        //建立画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //新建一个响应的BitmapShader,将bitmap作为参数传入
        //Shader.TileMode.CLAMP为拉伸(一种平铺模式)
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //给相应的bitmapShader设置matrix
        bitmapShader.setLocalMatrix(matrix);
        // Any shape drawn with this paint is filled with the scaled bitmap. CLAMP repeats the edge
        // pixels anywhere outside the source.
        paint.setShader(bitmapShader);
        //创建一个矩形对象
        RectF rectF = new RectF(borderWidth, borderWidth, outWidth - borderWidth, outHeight - borderWidth);

        //第二个和第三个参数：圆角的x半径和y半径
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //边框设置
        if (borderWidth > 0) {
            // The stroke is centred on the rect's edge, which is already inset by borderWidth on
            // each side, so half of the stroke falls inside the image area.
            Paint pBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
            pBorder.setColor(Color.GREEN);
            pBorder.setStyle(Style.STROKE);
            pBorder.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rectF, radius, radius, pBorder);
        }
        // Pixels outside the rounded rect stay transparent, because the ARGB_8888 target starts
        // fully cleared.
        return target;
    }

}
