package com.gartavan.scanning;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the stand-in server, the looper, the windows on screen, taps by label and the screens that follow. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the stand-in server on the port of R.string.server_url; null when one already runs there. */
    public static StandInServer startServer() throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
        try {
            return StandInServer.start(port);
        } catch (BindException e) {
            return null;
        }
    }

    /** Runs the main looper for ms of clock time, letting background threads (network, IO) post back. */
    public static void idle(long ms) {
        for (long t = 0; t <= ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Root views of every window on screen (activities, dialogs, popups), the newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) {
            if (v.isShown()) roots.add(v);
        }
        return roots;
    }

    /** The visible texts of every window, joined by newlines. */
    public static String screenText() throws Exception {
        StringBuilder b = new StringBuilder();
        for (View root : windows()) texts(root, b);
        return b.toString();
    }

    private static void texts(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), b);
        }
    }

    /** Taps the visible view showing exactly this text, in the newest window that has one. */
    public static void tap(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                v.performClick();
                idle(300);
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\" in:\n" + screenText());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the screen that from (or the application) started last, as the system would; null when none was started. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Answers the request with which from started the finished screen done, with done's result. */
    public static void returnResult(Activity from, Activity done) {
        ShadowActivity shadow = shadowOf(done);
        Intent request = done.getIntent();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (done.getComponentName().equals(started.intent.getComponent())) {
                request = started.intent;
                break;
            }
        }
        shadowOf(from).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        idle(300);
    }

    /** Launches the manifest's launcher activity as the system does. */
    public static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(context, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Launches the app and goes to its main screen, agreeing to both first-launch dialogs where they show. */
    public static Activity launchToMain() throws Exception {
        Activity splash = launch();
        if (screenText().contains("同意\n")) tap("同意");
        idle(1200);
        Activity welcome = next(splash);
        if (screenText().contains("同意\n")) tap("同意");
        idle(2600);
        return next(welcome);
    }

    /**
     * Robolectric gives each test a new Application in the same class loader: clears the app's singletons that hold the
     * previous one, as a new process would start without them.
     */
    public static void freshProcess() throws Exception {
        String[] singletons = {"org.greenrobot.eventbus.EventBus", "com.elmemex.base.SPUtil", "com.gartavan.scanning.logic.db.DaoUtilsStore",
                "com.gartavan.scanning.common.app.AppViewModelFactory", "com.baidu.ocr.sdk.OCR"};
        for (String name : singletons) {
            Class<?> cls = Class.forName(name);
            for (Field f : cls.getDeclaredFields()) {
                // the singleton (EventBus's default instance too, with the subscribers of earlier tests' screens)
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers()) && f.getType() == cls) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // CacheManager's folders were taken from the Application that first loaded it
        String root = RuntimeEnvironment.getApplication().getExternalCacheDir() + "/Gartavan-file";
        com.gartavan.scanning.common.app.CacheManager.SD_SAVE_DIR = root + "/save";
        com.gartavan.scanning.common.app.CacheManager.SD_IMAGE_DIR = root + "/image";
        // FileProvider caches the folders of the first Application it served
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The app's Pictures folder, where the camera and scanner stand-ins take their pictures from. */
    public static java.io.File picturesDir() {
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    /** Puts a PNG into the Pictures folder that carries text (an iTXt chunk "ocr"), as a photographed page would. */
    public static java.io.File picture(String name, String text) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 160, 100);
        g.setColor(java.awt.Color.BLUE);
        g.fillRect(20, 20, 120, 60);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        byte[] png = out.toByteArray();
        if (text != null) {
            java.io.ByteArrayOutputStream chunk = new java.io.ByteArrayOutputStream();
            chunk.write("iTXtocr".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            chunk.write(new byte[]{0, 0, 0, 0, 0});
            chunk.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] body = chunk.toByteArray();
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(body);
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(png.length + body.length + 8);
            b.put(png, 0, png.length - 12).putInt(body.length - 4).put(body).putInt((int) crc.getValue()).put(png, png.length - 12, 12);
            png = b.array();
        }
        return write(name, png);
    }

    /** Puts a PNG of a QR code for content into the Pictures folder. */
    public static java.io.File qrPicture(String name, String content) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return write(name, out.toByteArray());
    }

    private static java.io.File write(String name, byte[] data) throws IOException {
        java.io.File file = new java.io.File(picturesDir(), name);
        java.nio.file.Files.write(file.toPath(), data);
        // the newest picture is the one the stand-ins take
        file.setLastModified(System.currentTimeMillis() + picturesDir().list().length * 1000L);
        return file;
    }

    /** Taps a list row or tile showing this text: clicks the nearest view holding it that listens for clicks. */
    public static void tapItem(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                v.performClick();
                idle(300);
                return;
            }
        }
        throw new AssertionError("no clickable item shows \"" + text + "\" in:\n" + screenText());
    }
}
