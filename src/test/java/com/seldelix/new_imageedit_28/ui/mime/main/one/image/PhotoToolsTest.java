/*
 * Runs the photo tools from the main screen end to end: mirror, rounded corners, filter with
 * sticker, and blur, plus the path where permission is denied. open resets the picker clock,
 * clicks the tool button and checks that a picker was started. It then feeds a generated
 * two-colour PNG through pick and returns the editor intent carrying the same path. Each test
 * builds the editor from that intent, uses waitImg to wait until iv_img shows a bitmap passing a
 * predicate, and then calls save to read back the jpg. box finds the saved image's bright area, so
 * pixel probes land on the photo and not on dark padding.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static com.seldelix.new_imageedit_28.ui.mime.main.one.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.WallPaperMakeActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {
    /**
     * The grey the first filter is expected to make of the green test image, compared with near.
     */
    private static final int GREY = 0xFF959595;

    @After
    public void tearDown() {
        // Resets Glide's singleton after each test, so the next test starts with a fresh instance.
        Glide.tearDown();
    }

    /**
     * Writes a 100×100 PNG that is left where x < 50 and right elsewhere; the split lets the tests
     * tell the two halves apart.
     */
    private static String image(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, x < 50 ? left : right);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static MainActivity tabOne() {
        // Permissions are granted before the activity is built, so tool buttons go straight to the
        // picker.
        grant();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Intent open(Activity host, int buttonId, String path) throws Exception {
        // Resets the picker clock so this pick is not dropped as a repeat of an earlier one.
        freshPicker();
        host.findViewById(buttonId).performClick();
        idle();
        // The first started activity is the picker. Consuming it here leaves the next call to
        // return the editor intent started by the pick.
        assertNotNull(shadowOf(host).getNextStartedActivity());
        pick(path);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(path, editor.getStringExtra("path"));
        return editor;
    }

    /**
     * Polls up to 300 times with 20 ms sleeps until the view holds a bitmap that passes shown. The
     * predicate lets a test wait for a specific edit, not just any image.
     */
    private static void waitImg(Activity activity, Predicate<Bitmap> shown) throws InterruptedException {
        ImageView iv = activity.findViewById(R.id.iv_img);
        for (int i = 0; i < 300; i++) {
            idle();
            if (iv.getDrawable() instanceof BitmapDrawable && shown.test(((BitmapDrawable) iv.getDrawable()).getBitmap())) return;
            Thread.sleep(20);
        }
        throw new AssertionError("image not shown");
    }

    /**
     * Returns {minX, minY, maxX, maxY} of the pixels whose brightest channel is at least 60,
     * starting from the empty box {w, h, -1, -1}. For example, a 100×100 photo centred in a
     * 200×200 black image gives {50, 50, 149, 149}. The assertion needs more than 20 pixels of
     * extent each way, so a nearly all-dark image fails here.
     */
    private static int[] box(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h], box = {w, h, -1, -1};
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            if (Math.max(Color.red(px[i]), Math.max(Color.green(px[i]), Color.blue(px[i]))) < 60) continue;
            // i % w is the column of the flattened index and i / w is its row.
            box[0] = Math.min(box[0], i % w);
            box[1] = Math.min(box[1], i / w);
            box[2] = Math.max(box[2], i % w);
            box[3] = Math.max(box[3], i / w);
        }
        assertTrue(box[2] > box[0] + 20 && box[3] > box[1] + 20);
        return box;
    }

    /**
     * Counts the pixels in row y that match.
     */
    private static int count(Bitmap b, int y, Predicate<Integer> match) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) if (match.test(b.getPixel(x, y))) n++;
        return n;
    }

    @Test
    public void mirrorFlipsLeftToRight() throws Exception {
        Intent intent = open(tabOne(), R.id.ic_jx, image(Color.RED, Color.BLUE));
        PictureJingXiangActivity activity = Robolectric.buildActivity(PictureJingXiangActivity.class, intent).setup().get();
        // The left side starts red. After rb_two it must read blue, which shows a horizontal flip
        // on screen.
        waitImg(activity, b -> near(b.getPixel(10, 50), Color.RED));
        activity.findViewById(R.id.rb_two).performClick();
        waitImg(activity, b -> near(b.getPixel(10, 50), Color.BLUE));
        Bitmap saved = save(activity);
        int[] box = box(saved);
        // Probes a quarter and three quarters across the box on its middle row, which stays inside
        // each half whatever padding the saved image has.
        int y = (box[1] + box[3]) / 2, w = box[2] - box[0];
        assertTrue(near(saved.getPixel(box[0] + w / 4, y), Color.BLUE));
        assertTrue(near(saved.getPixel(box[0] + w * 3 / 4, y), Color.RED));
    }

    @Test
    public void cornersAreRounded() throws Exception {
        // The image is solid red, so any non-red corner pixel can only come from the rounding.
        Intent intent = open(tabOne(), R.id.ic_tpyj, image(Color.RED, Color.RED));
        PictureCornersActivity activity = Robolectric.buildActivity(PictureCornersActivity.class, intent).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(100);
        // At progress 100 the top-left pixel of the shown bitmap must be fully transparent.
        waitImg(activity, b -> Color.alpha(b.getPixel(1, 1)) == 0);
        Bitmap saved = save(activity);
        int[] box = box(saved);
        // In the saved jpg the box's corner reads near black while its centre stays red.
        assertTrue(near(saved.getPixel(box[0] + 2, box[1] + 2), Color.BLACK));
        assertTrue(near(saved.getPixel((box[0] + box[2]) / 2, (box[1] + box[3]) / 2), Color.RED));
    }

    @Test
    public void filterAndStickerAreSaved() throws Exception {
        Intent intent = open(tabOne(), R.id.ic_lj, image(Color.GREEN, Color.GREEN));
        PictureFilterActivity activity = Robolectric.buildActivity(PictureFilterActivity.class, intent).setup().get();
        // Any bitmap passes; this only waits for the first load before filter items are tapped.
        waitImg(activity, b -> true);
        RecyclerView filters = activity.findViewById(R.id.rv_filter);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitImg(activity, b -> near(b.getPixel(50, 50), GREY));
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 must restore the exact green, checked with == rather than near. Re-tapping
        // position 1 then shows that filters can be switched back and forth.
        waitImg(activity, b -> b.getPixel(50, 50) == Color.GREEN);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitImg(activity, b -> near(b.getPixel(50, 50), GREY));
        ((RecyclerView) activity.findViewById(R.id.rv_sticker)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap saved = save(activity);
        int[] box = box(saved);
        int y = (box[1] + box[3]) / 2, sticker = 0;
        // Counts pixels near the sticker colour over the whole image. More than 500 shows the
        // sticker was drawn, while grey and no green on the middle row show the filter was kept.
        for (int row = 0; row < saved.getHeight(); row++) sticker += count(saved, row, c -> near(c, 0xFFE53935));
        assertTrue(sticker > 500 && count(saved, y, c -> near(c, GREY)) > 20);
        assertEquals(0, count(saved, y, c -> near(c, Color.GREEN)));
    }

    @Test
    public void obscureBlurs() throws Exception {
        MainActivity main = tabOne();
        // Blur is reached through WallPaperMakeActivity, so that maker is built from main's
        // started intent and serves as the picker host.
        main.findViewById(R.id.ic_bzzz).performClick();
        WallPaperMakeActivity maker = Robolectric.buildActivity(WallPaperMakeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent intent = open(maker, R.id.ic_mbl, image(Color.BLUE, Color.YELLOW));
        PictureObscureActivity activity = Robolectric.buildActivity(PictureObscureActivity.class, intent).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(25);
        // Blue has red 0 and yellow has red 255, so a red value strictly between 60 and 200 means
        // the two colours were mixed. More than 15 such pixels on row 10 means a visible blur band
        // at the border.
        waitImg(activity, b -> count(b, 10, c -> Color.red(c) > 60 && Color.red(c) < 200) > 15);
        Bitmap saved = save(activity);
        int[] box = box(saved);
        // The saved image must also show blue above 40 in those pixels, so they contain part of
        // both colours.
        assertTrue(count(saved, (box[1] + box[3]) / 2, c -> Color.red(c) > 60 && Color.red(c) < 200 && Color.blue(c) > 40) > 15);
    }

    @Test
    public void deniedPermissionOpensNoPicker() throws Exception {
        // Without a grant, clicking the tool first shows the permission explanation dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        freshPicker();
        main.findViewById(R.id.ic_jx).performClick();
        idle();
        // Confirming the dialog makes the activity request permissions, which the shadow records.
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is denied through the activity's own callback, as the system
        // would report it.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        assertNotNull(ShadowToast.getLatestToast());
        // The only started intent is the permission request itself. The null that follows shows
        // that no picker or editor was launched after the denial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
