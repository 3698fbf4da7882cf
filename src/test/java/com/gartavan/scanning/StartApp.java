/*
 * Starts the app the way a launcher would and reports what appears. It resolves the package's
 * launcher activity, builds it through Robolectric and idles two seconds. It then prints every
 * window's visible texts and saves a composed screenshot. The server started first runs for the
 * whole start and is stopped in the finally block even when a step throws. The screenshot draws
 * one base window and paints each other window, centred, over a dimmed copy of what is already
 * drawn.
 */
package com.gartavan.scanning;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): Robolectric, the host, launches the manifest's launcher activity, runs its looper, prints the
 * visible texts of each window (activity and dialogs) and writes a PNG of the top window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.freshProcess();
        StandInServer server = AppDriver.startServer();
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // The query is limited to this app's package, so only its own MAIN/LAUNCHER activity
            // can match; when none does, info is null and the next line throws.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(context, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() takes the activity through create, start and resume, so its views exist
            // before the idle.
            Robolectric.buildActivity(cls, launch).setup();
            AppDriver.idle(2000);
            List<View> roots = AppDriver.windows();
            for (View root : roots) {
                System.out.println("== window " + root.getContext().getClass().getSimpleName());
                List<String> texts = new ArrayList<>();
                // Texts come out in tree order, depth first.
                collect(root, texts);
                for (String t : texts) System.out.println(t);
            }
            // the activity's window first, then the dialogs and popups over it, centred
            View base = roots.get(0);
            // The loop keeps the last root whose context is an Activity or a DecorContext, and
            // falls back to the first root when none matches.
            for (View root : roots) {
                if (root.getContext() instanceof Activity || root.getContext().getClass().getSimpleName().equals("DecorContext")) base = root;
            }
            // createBitmap rejects a zero width or height, so a window that was never measured
            // still gets a 1 by 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            base.draw(canvas);
            for (View root : roots) {
                if (root == base) continue;
                // Each overlay first dims everything drawn so far with black at alpha 0x66, about
                // 40%, so with two overlays the base is darkened twice.
                canvas.drawColor(0x66000000);
                int save = canvas.save();
                // Centres the overlay: for a 1080 by 1920 base and an 800 by 600 dialog the shift
                // is (140, 660); a root larger than the base gets a negative shift.
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                // Restoring to the saved count drops the translation, so the next overlay starts
                // again from the base's origin.
                canvas.restoreToCount(save);
            }
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            // The null check lets the finally block complete even when no server came back.
            if (server != null) server.stop();
        }
    }

    /**
     * Walks the tree pre-order. A view that is not VISIBLE is skipped together with its whole
     * subtree, and empty TextViews add nothing, so each line printed is a non-empty visible text.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
