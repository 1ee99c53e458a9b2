/*
 * Shared helpers for the photo-editor tests. They write a picked image file, hand it to
 * PictureSelector's result listener as if the user chose it, wait for Glide to put bitmaps into
 * views, press dialog buttons and run the save flow. A typical test calls grant and freshPicker,
 * clicks a tool button, passes image's path to pick, builds the editor from the started intent,
 * and waits with waitShown. It then calls save and compares pixels with near. Most helpers call
 * idle because clicks and loaded images post work to the main looper.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.gyjw.gjxlhg.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Editor test helpers: a picked image file, the picker's answer, waiting for Glide, saving. */
public class EditorTestSupport {
    public static void idle() {
        // Runs every task queued on the Robolectric main looper, so posted view updates and dialog
        // shows happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grant() {
        // Grants both the newer and the older image-read permission, so tools can open the picker
        // without first asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** PictureSelector drops a pick within 600 ms of the last one by its static clock; tests start each pick afresh. */
    public static void freshPicker() throws Exception {
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // The field is static, so the receiver is null. A large negative time puts the last click
        // far outside the window, so the next pick is not dropped as a repeat.
        f.setLong(null, -1_000_000L);
    }

    /**
     * Writes a 60×60 single-colour PNG to the cache directory. nanoTime in the name keeps files
     * from separate calls in one run from overwriting each other.
     */
    public static String image(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static void pick(String path) {
        LocalMedia media = LocalMedia.create();
        media.setPath(path);
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Invokes the listener stored in the picker config, so a picker must already have been
        // started in the test for the listener to be set. The tool's own callback then starts the
        // editor.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * Polls up to 300 times with 20 ms sleeps, about six seconds, until every given view holds a
     * BitmapDrawable. Images are decoded off the main thread, hence the sleeps between looper
     * drains.
     */
    public static void waitShown(ImageView... views) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            boolean all = true;
            for (ImageView v : views) all &= v.getDrawable() instanceof BitmapDrawable;
            if (all) return;
            Thread.sleep(20);
        }
        throw new AssertionError("image not shown");
    }

    public static void clickText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first matching view; found.get(0) throws if the dialog contains no such text.
        found.get(0).performClick();
        idle();
    }

    /**
     * Presses the title's right button and confirms the dialog. It then checks that the activity
     * finished with RESULT_OK and an "image" extra pointing at a jpg under "dearxy", and decodes
     * that file for pixel checks.
     */
    public static Bitmap save(Activity activity) throws Exception {
        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(path.contains("dearxy") && path.endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Each RGB channel must differ by less than 40, and alpha is ignored. For example, 0xFF959595
     * against 0xFF999999 differs by 4 per channel, so the result is true. The tolerance absorbs
     * the colour shifts of jpg saving.
     */
    public static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }
}
