// Stand-in for the Baidu OCR UI's CameraActivity (capture screen started for a result). The device
// camera is not rebuilt: the screen is a plain layout with one button "拍照", and a "shot" copies a
// picture already in the app's getExternalFilesDir(Environment.DIRECTORY_PICTURES) folder.
//
// Pictures are the files there ending in .png/.jpg/.jpeg/.webp/.bmp/.gif, newest first by
// last-modified time (equal times: the later file name counts as newer); the output files this
// screen was asked to write are never taken as a source.
//
// Extras in: outputFilePath (where to write), contentType (echoed back), isGallery (the "picked"
// picture is the newest one, otherwise the same as a shot), isPrint with front_file_path and
// verso_file_path (two shots: the first copies the newest picture to front_file_path, the second
// copies the second-newest, or the newest again when there is only one, to verso_file_path).
// Result RESULT_OK with outputFilePath and contentType, or for isPrint front_file_path,
// verso_file_path and contentType. No picture in the folder: a toast and no result.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private static final String KEY_IS_PRINT = "isPrint";
    private static final String KEY_FRONT_FILE_PATH = "front_file_path";
    private static final String KEY_VERSO_FILE_PATH = "verso_file_path";

    private static final List<String> PICTURE_ENDINGS =
            Arrays.asList(".png", ".jpg", ".jpeg", ".webp", ".bmp", ".gif");

    private boolean isPrint;
    /** isPrint: shots taken so far (0 before the front, 1 after it). */
    private int shots;
    private TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrint = getIntent().getBooleanExtra(KEY_IS_PRINT, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        if (isPrint) {
            hintView = new TextView(this);
            hintView.setText("请拍摄正面");
            hintView.setGravity(Gravity.CENTER);
            root.addView(hintView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> takePicture());
        root.addView(shoot, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void takePicture() {
        Intent in = getIntent();
        String contentType = in.getStringExtra(KEY_CONTENT_TYPE);
        List<File> pictures = newestPictures(this,
                in.getStringExtra(KEY_OUTPUT_FILE_PATH),
                in.getStringExtra(KEY_FRONT_FILE_PATH),
                in.getStringExtra(KEY_VERSO_FILE_PATH));
        if (pictures.isEmpty()) {
            Toast.makeText(this, "没有可用的图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isPrint) {
            String frontPath = in.getStringExtra(KEY_FRONT_FILE_PATH);
            String versoPath = in.getStringExtra(KEY_VERSO_FILE_PATH);
            if (shots == 0) {
                if (!copy(pictures.get(0), frontPath)) {
                    return;
                }
                shots = 1;
                hintView.setText("请拍摄反面");
                return;
            }
            File verso = pictures.size() > 1 ? pictures.get(1) : pictures.get(0);
            if (!copy(verso, versoPath)) {
                return;
            }
            Intent result = new Intent();
            result.putExtra(KEY_FRONT_FILE_PATH, frontPath);
            result.putExtra(KEY_VERSO_FILE_PATH, versoPath);
            result.putExtra(KEY_CONTENT_TYPE, contentType);
            setResult(RESULT_OK, result);
            finish();
            return;
        }

        // A shot and a gallery pick (isGallery) both take the newest picture.
        String outputPath = in.getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (outputPath == null) {
            outputPath = pictures.get(0).getAbsolutePath();
        } else if (!copy(pictures.get(0), outputPath)) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(KEY_OUTPUT_FILE_PATH, outputPath);
        result.putExtra(KEY_CONTENT_TYPE, contentType);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Pictures in the app's Pictures folder, newest first, leaving out the given output paths. The
     * QR scanner stand-in (zxinglibrary CaptureActivity) takes its picture from here too.
     */
    public static List<File> newestPictures(Context context, String... outputPaths) {
        List<File> pictures = new ArrayList<>();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return pictures;
        }
        List<String> excluded = new ArrayList<>();
        for (String path : outputPaths) {
            if (path != null) {
                excluded.add(canonical(new File(path)));
            }
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (!file.isFile() || excluded.contains(canonical(file))) {
                continue;
            }
            for (String ending : PICTURE_ENDINGS) {
                if (name.endsWith(ending)) {
                    pictures.add(file);
                    break;
                }
            }
        }
        pictures.sort((a, b) -> {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
        });
        return pictures;
    }

    /** Copies source to targetPath; on failure shows a toast and answers false. */
    private boolean copy(File source, String targetPath) {
        if (targetPath == null) {
            Toast.makeText(this, "没有保存路径", Toast.LENGTH_SHORT).show();
            return false;
        }
        File target = new File(targetPath);
        if (canonical(source).equals(canonical(target))) {
            return true;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
