package com.gartavan.scanning.common.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The app's export folders and the writers of exported files (text, doc, PDF), plus sharing.
 */
public class CacheManager {
    private static final String TAG = "CacheManager";

    /** Exported txt/doc/pdf files. */
    public static String SD_SAVE_DIR;
    /** Captured and composed images. */
    public static String SD_IMAGE_DIR;

    static {
        String root = MyApplication.getInstance().getExternalCacheDir() + "/Gartavan-file";
        SD_SAVE_DIR = root + "/save";
        SD_IMAGE_DIR = root + "/image";
    }

    /**
     * Creates the folders.
     */
    public CacheManager() {
        new File(SD_SAVE_DIR).mkdirs();
        new File(SD_IMAGE_DIR).mkdirs();
    }

    /**
     * Writes content as UTF-8 text to path; absent content is written as empty.
     */
    public static void wirteLocalTargetFile(String content, String path) {
        write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8), path);
    }

    /**
     * Writes content as a Word-readable document (an HTML body, one paragraph per line) to path.
     */
    public static void writeToDoc(Context context, String content, String path) {
        StringBuilder doc = new StringBuilder("<html><head><meta http-equiv=\"Content-Type\" "
                + "content=\"text/html; charset=utf-8\"></head><body>\n");
        for (String line : (content == null ? "" : content).split("\n", -1)) {
            doc.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</p>\n");
        }
        wirteLocalTargetFile(doc.append("</body></html>\n").toString(), path);
    }

    /**
     * Writes a one-page PDF holding the picture of the laid-out view.
     */
    public static void generatePdf(LinearLayout view, String path) {
        generatePdfImg(view.getWidth(), view.getHeight(), view, path);
    }

    /**
     * Writes a one-page PDF of width x height points holding the picture of view drawn from the top
     * left on white.
     */
    public static void generatePdfImg(int width, int height, View view, String path) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String draw = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
        // Objects 1..5: catalog, page tree, page, JPEG (DCTDecode) image, page content.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                        + " /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size()
                        + " >>\nstream\n" + new String(jpeg.toByteArray(), StandardCharsets.ISO_8859_1) + "\nendstream",
                "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream"};
        // ISO-8859-1 keeps one char per byte, so string lengths are the xref byte offsets.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
        write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1), path);
    }

    /**
     * Offers text to the apps that take plain text.
     */
    public static void shareMsg(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Offers the file, through the app's FileProvider, to the apps that take its type.
     */
    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String name = file.getName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1)));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * A grey-scale copy of the bitmap (alpha kept); null for null.
     */
    public static Bitmap convertToBlackWhite(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int gray = (int) (((p >> 16) & 0xFF) * 0.3 + ((p >> 8) & 0xFF) * 0.59 + (p & 0xFF) * 0.11);
            pixels[i] = (p & 0xFF000000) | (gray << 16) | (gray << 8) | gray;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Writes bytes to path, creating its folder first (the constructor may not have run). */
    private static void write(byte[] bytes, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, "write " + path, e);
        }
    }
}
