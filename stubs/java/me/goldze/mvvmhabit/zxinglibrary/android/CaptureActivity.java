// Stand-in for the zxinglibrary's CaptureActivity (live camera QR/barcode scanner started for a
// result). The device camera is not rebuilt: the screen is a plain layout with one button "扫描",
// which decodes the newest picture in the app's getExternalFilesDir(Environment.DIRECTORY_PICTURES)
// folder (as the OCR camera stand-in com.baidu.ocr.ui.camera.CameraActivity picks it) with ZXing
// core. The "zxingConfig" extra (ZxingConfig) decides whether barcodes other than QR codes are
// decoded too.
// Result RESULT_OK with the String extra "codedContent"; no picture or no code: a toast, no result.
package me.goldze.mvvmhabit.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.baidu.ocr.ui.camera.CameraActivity;
import me.goldze.mvvmhabit.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {

    private static final String INTENT_ZXING_CONFIG = "zxingConfig";
    private static final String CODED_CONTENT = "codedContent";

    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(INTENT_ZXING_CONFIG);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        Button scan = new Button(this);
        scan.setText("扫描");
        scan.setOnClickListener(v -> scan());
        root.addView(scan, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void scan() {
        List<File> pictures = CameraActivity.newestPictures(this);
        if (pictures.isEmpty()) {
            Toast.makeText(this, "没有可用的图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(pictures.get(0).getAbsolutePath());
        if (bitmap == null) {
            Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = decode(bitmap);
        if (content == null) {
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra(CODED_CONTENT, content);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The text of the code in the bitmap, or null when none is found. */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result;
            if (config.isDecodeBarCode()) {
                MultiFormatReader reader = new MultiFormatReader();
                reader.setHints(hints);
                result = reader.decodeWithState(binaryBitmap);
            } else {
                result = new QRCodeReader().decode(binaryBitmap, hints);
            }
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
