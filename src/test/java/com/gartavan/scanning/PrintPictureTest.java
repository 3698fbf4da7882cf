/*
 * Checks the 拍照打印 flow with native graphics, so pixel values and bitmap sizes are real.
 * openPictures prepares two pictures and shoots front, then back, in the camera screen. It hands
 * the result back to main, which opens PictureActivity. The main test pages the two shots,
 * composes them and toggles the watermark, saves a JPEG, sends both sides to recognition, edits
 * the current page and retakes. The second test checks that text which is not card text leaves
 * both recognition fields empty and shows two toasts.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.baidu.ocr.ui.crop.CropView;
import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.moudle.main.OrcActivity;
import com.gartavan.scanning.moudle.main.PictureActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;

/** 拍照打印, two shots into PictureActivity: pages, compound with watermark, save, recognise, edit. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintPictureTest extends AppCase {
    private static Activity openPictures(Activity main, String front, String back) throws Exception {
        picture("back.png", back);
        picture("front.png", front);
        tapItem("拍照打印");
        Activity camera = next(main);
        tap("拍照");
        // The prompt between the two shots shows the camera is now asking for the back side.
        assertTrue(screenText().contains("请拍摄反面"));
        tap("拍照");
        // returnResult delivers the camera's result to main, which then starts the preview that
        // next() returns.
        returnResult(main, camera);
        return next(main);
    }

    private static Bitmap shown(View view) {
        // Expects the ImageView to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void twoShotsCompoundWatermarkSaveRecogniseEdit() throws Exception {
        Activity main = launchToMain();
        Activity picture = openPictures(main, "姓名:张三\n性别:男\n住址:某市某路1号\n公民身份号码:110101199001011234",
                "签发机关:某市公安局\n有效期限:2020.01.01-2040.01.01");
        assertTrue(picture instanceof PictureActivity);
        ViewPager2 pager = picture.findViewById(R.id.mViewPager);
        TextView page = picture.findViewById(R.id.mCurrentItem);
        assertEquals("1/2", page.getText().toString());
        // The first page shows the front at 160 pixels wide, the same width front.jpg must keep
        // after the edit below.
        assertEquals(160, shown(pager.findViewById(R.id.mIdCardPic)).getWidth());
        // Passing false switches without animation, and the 300 ms idle lets the page callback
        // change the label from 1/2 to 2/2.
        pager.setCurrentItem(1, false);
        idle(300);
        assertEquals("2/2", page.getText().toString());

        tap("合成");
        ImageView compound = picture.findViewById(R.id.mCompoundView);
        assertTrue(compound.isShown());
        Bitmap merged = shown(compound);
        // The composed image is 1.8 times as tall as it is wide, truncated by the int cast; for
        // example, a width of 1000 needs a height of 1800.
        assertEquals((int) (merged.getWidth() * 1.8), merged.getHeight());
        // Before the watermark, the corner at (5,5) is white background, while a point 250 pixels
        // above the centre must be covered by a picture.
        assertEquals(Color.WHITE, merged.getPixel(5, 5));
        assertNotEquals(Color.WHITE, merged.getPixel(merged.getWidth() / 2, merged.getHeight() / 2 - 250));
        tap("添加水印");
        // Adding the watermark colours the corner pixel and removing it makes the pixel white
        // again; the watermark is then added back before saving.
        assertNotEquals(Color.WHITE, shown(compound).getPixel(5, 5));
        tap("去除水印");
        assertEquals(Color.WHITE, shown(compound).getPixel(5, 5));
        tap("添加水印");

        tap("保存图片");
        idle(500);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The filter drops front.jpg and verso.jpg, the two working shots in SD_IMAGE_DIR, leaving
        // only the saved composition, whose first two bytes must be the JPEG start-of-image marker
        // FF D8.
        File[] saved = new File(CacheManager.SD_IMAGE_DIR).listFiles((d, n) -> !n.equals("front.jpg") && !n.equals("verso.jpg"));
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        tap("识别");
        Activity orc = next(picture);
        assertTrue(orc instanceof OrcActivity);
        idle(500);
        // Recognition relabels the card fields: on the front 住址 becomes 地址 and 公民身份号码 becomes
        // 身份证号, on the back 签发机关 becomes 发证机关 and 有效期限 becomes 有效日期, and every field line ends in
        // a newline.
        assertEquals("姓名:张三\n性别:男\n地址:某市某路1号\n身份证号:110101199001011234\n",
                ((TextView) orc.findViewById(R.id.mOrcContentFront)).getText().toString());
        assertEquals("发证机关:某市公安局\n有效日期:2020.01.01-2040.01.01\n",
                ((TextView) orc.findViewById(R.id.mOrcContentVerso)).getText().toString());

        // back_tv leaves the composed view and shows the pager again, still on page 2/2.
        picture.findViewById(R.id.back_tv).performClick();
        idle(300);
        assertFalse(compound.isShown());
        assertTrue(pager.isShown());

        // edit the current page (2/2, the verso): cancel, back, then rotate + crop frame + confirm
        tap("编辑");
        CropView crop = picture.findViewById(R.id.crop_view);
        assertTrue(crop.isShown());
        tapItem("取消");
        assertFalse(crop.isShown());
        tap("编辑");
        // A back key while editing closes the crop view instead of finishing the activity.
        picture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(300);
        assertFalse(crop.isShown());
        assertFalse(picture.isFinishing());
        tap("编辑");
        tapItem("旋转");
        // Rotating turns the page a quarter turn, so the bitmap in the crop view becomes 100 wide
        // and 160 tall.
        assertEquals(100, crop.getBitmap().getWidth());
        assertEquals(160, crop.getBitmap().getHeight());
        tapItem("裁剪");
        assertTrue(picture.findViewById(R.id.overlay_view).isShown());
        tapItem("确定");
        idle(500);
        assertFalse(crop.isShown());
        assertTrue(pager.isShown());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(CacheManager.SD_IMAGE_DIR + "/verso.jpg", o);
        // Only the bounds are decoded. After confirming, verso.jpg must be portrait, at most 100
        // wide and shorter than 160, while front.jpg keeps its width of 160.
        assertTrue(o.outWidth + "x" + o.outHeight, o.outWidth <= 100 && o.outHeight < 160 && o.outHeight > o.outWidth);
        BitmapFactory.decodeFile(CacheManager.SD_IMAGE_DIR + "/front.jpg", o);
        assertEquals(160, o.outWidth);
        // The pager's first child is its internal RecyclerView, and position 1 is the edited verso
        // page, which must now show a portrait bitmap.
        Bitmap page2 = shown(((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1).findViewById(R.id.mIdCardPic));
        assertTrue(page2.getHeight() > page2.getWidth());

        // 重拍: the two-sided capture starts again without spending a use, and its shots reach a new preview
        android.content.SharedPreferences prefs = picture.getSharedPreferences("com.gartavan.scanning_preferences", 0);
        // 15 is the value returned when use_count is unset; the count read here must match the one
        // after the new preview opens.
        int uses = prefs.getInt("use_count", 15);
        tap("编辑");
        tapItem("重拍");
        assertTrue(picture.isFinishing());
        // 重拍 finishes the preview with a result, and delivering that result to main starts a fresh
        // camera screen.
        returnResult(main, picture);
        Activity camera = next(main);
        assertNotNull(camera);
        tap("拍照");
        assertTrue(screenText().contains("请拍摄反面"));
        tap("拍照");
        returnResult(main, camera);
        assertTrue(next(main) instanceof PictureActivity);
        assertEquals(uses, prefs.getInt("use_count", 15));
    }

    @Test
    public void picturesWithoutCardTextAreNotRecognised() throws Exception {
        // A textless front and a plain line on the back give nothing to read as a card, so both
        // toasts appear and both fields stay empty.
        Activity picture = openPictures(launchToMain(), null, "一行普通文字");
        tap("合成");
        tap("识别");
        Activity orc = next(picture);
        idle(500);
        assertTrue(ShadowToast.showedToast("未识别到文字"));
        assertTrue(ShadowToast.showedToast("无法识别"));
        assertEquals("", ((TextView) orc.findViewById(R.id.mOrcContentFront)).getText().toString());
        assertEquals("", ((TextView) orc.findViewById(R.id.mOrcContentVerso)).getText().toString());
    }
}
