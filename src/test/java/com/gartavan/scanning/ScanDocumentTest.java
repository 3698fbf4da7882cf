/*
 * Drives one scan through the app from start to finish. It picks the scan-document entry, takes
 * the shot on the camera screen and hands that result back to the main activity, then works the
 * ToPdfActivity that opens. Each step asserts on what it leaves behind: bitmap size and pixels in
 * the crop view, window flags and view visibility, the recognition screen's text, and the PDF
 * record and file stored afterwards. The second test checks that recognising a picture without
 * text closes the recognition screen.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.ocr.ui.crop.CropView;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.moudle.main.OrcActivity;
import com.gartavan.scanning.moudle.main.ToPdfActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;


import static com.gartavan.scanning.AppDriver.*;
import static org.junit.Assert.*;

/** 扫描文档, one shot into ToPdfActivity: rotate, full screen, filters, recognition, PDF into the file list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanDocumentTest extends AppCase {
    /**
     * Masks the window's layout flags with FLAG_FULLSCREEN, so other flags set on the window do
     * not change the answer.
     */
    private static boolean fullScreen(Activity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void shotRotateFullScreenFiltersRecognisePdf() throws Exception {
        // The page's text is two lines; recognition later is expected to show them joined without
        // the line break, as 第一行第二行.
        picture("page.png", "第一行\n第二行");
        Activity main = launchToMain();
        tapItem("扫描文档");
        Activity camera = next(main);
        tap("拍照");
        returnResult(main, camera);
        Activity pdf = next(main);
        assertTrue(pdf instanceof ToPdfActivity);
        CropView view = pdf.findViewById(R.id.m_cro_view);
        // The shot is expected to load into the crop view 160 pixels wide, the wide side of a 160
        // by 100 picture.
        assertEquals(160, view.getBitmap().getWidth());

        tapItem("旋转");
        // A quarter turn swaps the sides: 160 by 100 becomes 100 wide and 160 high.
        assertEquals(100, view.getBitmap().getWidth());
        assertEquals(160, view.getBitmap().getHeight());

        tapItem("全屏");
        assertTrue(fullScreen(pdf));
        // Full screen is expected to hide both the top bar and the settings panel.
        assertFalse(pdf.findViewById(R.id.relativeLayout).isShown());
        assertFalse(pdf.findViewById(R.id.mSettingContainer).isShown());
        tap("退出全屏");
        assertFalse(fullScreen(pdf));
        assertTrue(pdf.findViewById(R.id.relativeLayout).isShown());
        assertFalse(pdf.findViewById(R.id.mExitFullScreen).isShown());
        tapItem("全屏");
        // A back press while in full screen is expected only to leave full screen: the activity
        // stays open and the settings panel comes back.
        pdf.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(300);
        assertFalse(fullScreen(pdf));
        assertTrue(pdf.findViewById(R.id.mSettingContainer).isShown());
        assertFalse(pdf.isFinishing());

        // the picture is white with a blue block (0,0,255) in its middle
        tap("夜间");
        Bitmap night = view.getBitmap();
        // (80, 50) is the centre of the 160 by 100 picture, inside the blue block; the night
        // filter is expected to lift red and green from 0 to 90 while blue stays at 255.
        assertEquals(Color.rgb(90, 90, 255), night.getPixel(80, 50));
        tap("黑白");
        idle(500);
        // The black-and-white result is read after idling and only has to be a grey with equal
        // channels, darker than white.
        int gray = view.getBitmap().getPixel(80, 50);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray) && Color.red(gray) < 255);
        tap("原图");
        // 原图 is expected to bring back the unfiltered bitmap, so the centre is pure blue again.
        assertEquals(Color.BLUE, view.getBitmap().getPixel(80, 50));

        tapItem("文字识别");
        Activity orc = next(pdf);
        assertTrue(orc instanceof OrcActivity);
        assertEquals("第一行第二行", ((TextView) orc.findViewById(R.id.mOrcContentFront)).getText().toString());

        tapItem("转为PDF");
        idle(500);
        assertEquals("转换成功,请到我的文档查看", ShadowToast.getTextOfLatestToast());
        // Exactly one file record is expected, of type 3 and named .pdf; its path must lead to a
        // file that starts with the %PDF header.
        List<FileBean> records = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
        assertEquals(1, records.size());
        assertEquals(3, records.get(0).getType());
        assertTrue(records.get(0).getFileName().endsWith(".pdf"));
        byte[] file = Files.readAllBytes(Paths.get(records.get(0).getFilePath()));
        assertEquals("%PDF", new String(file, 0, 4, "ISO-8859-1"));
    }

    @Test
    public void pageWithoutTextClosesRecognition() throws Exception {
        picture("blank.png", null);
        Activity main = launchToMain();
        tapItem("扫描文档");
        Activity camera = next(main);
        tap("拍照");
        returnResult(main, camera);
        Activity pdf = next(main);
        tapItem("文字识别");
        Activity orc = next(pdf);
        idle(300);
        assertTrue(orc instanceof OrcActivity);
        assertTrue(orc.isFinishing());
    }
}
