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
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
     * Writes content as UTF-8 text to path.
     */
    public static void wirteLocalTargetFile(String content, String path) {
        writeText(content == null ? "" : content, path);
    }

    /**
     * Writes content as a Word-readable document (an HTML body, one paragraph per line) to path.
     */
    public static void writeToDoc(Context context, String content, String path) {
        StringBuilder body = new StringBuilder();
        if (content != null) {
            for (String line : content.split("\n", -1)) {
                body.append("<p>").append(escapeHtml(line)).append("</p>\n");
            }
        }
        String doc = "<html xmlns:o=\"urn:schemas-microsoft-com:office:office\" "
                + "xmlns:w=\"urn:schemas-microsoft-com:office:word\">\n"
                + "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head>\n"
                + "<body>\n" + body + "</body>\n</html>\n";
        writeText(doc, path);
    }

    /**
     * Writes a one-page PDF holding the picture of the laid-out view.
     */
    public static void generatePdf(LinearLayout view, String path) {
        int width = view.getWidth();
        int height = view.getHeight();
        writeImagePdf(renderView(view, width, height), width, height, path);
    }

    /**
     * Writes a one-page PDF of width x height holding the picture of view drawn from the top left.
     */
    public static void generatePdfImg(int width, int height, View view, String path) {
        if (width <= 0 || height <= 0) {
            width = view.getWidth();
            height = view.getHeight();
        }
        writeImagePdf(renderView(view, width, height), width, height, path);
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
        String mime = null;
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime != null ? mime : "*/*");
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

    private static void writeText(String text, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            Log.e(TAG, "write " + path, e);
        }
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The view drawn on white into a width x height bitmap. */
    private static Bitmap renderView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A PDF with one page of width x height points showing the bitmap as a JPEG (DCTDecode) image.
     */
    private static void writeImagePdf(Bitmap bitmap, int width, int height, String path) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        int pageW = Math.max(width, 1);
        int pageH = Math.max(height, 1);
        byte[] content = ("q " + pageW + " 0 0 " + pageH + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);

        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        try {
            ascii(pdf, "%PDF-1.4\n");
            offsets.add(pdf.size());
            ascii(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            ascii(pdf, "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n");
            offsets.add(pdf.size());
            ascii(pdf, "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageW + " " + pageH + "]"
                    + " /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            ascii(pdf, "4 0 obj\n<< /Type /XObject /Subtype /Image /Width " + bitmap.getWidth()
                    + " /Height " + bitmap.getHeight() + " /ColorSpace /DeviceRGB /BitsPerComponent 8"
                    + " /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            ascii(pdf, "\nendstream\nendobj\n");
            offsets.add(pdf.size());
            ascii(pdf, "5 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            pdf.write(content);
            ascii(pdf, "\nendstream\nendobj\n");
            int xref = pdf.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
            }
            table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\n")
                    .append("startxref\n").append(xref).append("\n%%EOF\n");
            ascii(pdf, table.toString());
            try (OutputStream out = new FileOutputStream(file)) {
                pdf.writeTo(out);
            }
        } catch (IOException e) {
            Log.e(TAG, "write " + path, e);
        }
    }

    private static void ascii(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.US_ASCII));
    }
}
