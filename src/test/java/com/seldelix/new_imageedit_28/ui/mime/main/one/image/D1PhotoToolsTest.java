package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.WallPaperMakeActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class D1PhotoToolsTest {
    private static final String[] STORAGE = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static int picks;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File image(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, x < 50 ? left : right);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static MainActivity tabOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Intent pick(Activity host, int buttonId, File file) {
        ShadowSystemClock.advanceBy(Duration.ofHours(++picks));
        host.findViewById(buttonId).performClick();
        idle();
        assertNotNull(shadowOf(host).getNextStartedActivity());
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(file.getPath(), editor.getStringExtra("path"));
        return editor;
    }

    private static void waitImg(Activity activity, Predicate<Bitmap> shown) throws InterruptedException {
        ImageView iv = activity.findViewById(R.id.iv_img);
        for (int i = 0; i < 300; i++) {
            idle();
            if (iv.getDrawable() instanceof BitmapDrawable && shown.test(((BitmapDrawable) iv.getDrawable()).getBitmap())) return;
            Thread.sleep(20);
        }
        throw new AssertionError("image not shown");
    }

    private static Bitmap save(Activity activity) {
        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(path.contains("dearxy") && path.endsWith(".jpg"));
        return BitmapFactory.decodeFile(path);
    }

    private static boolean near(int color, int r, int g, int b) {
        return Math.abs(Color.red(color) - r) < 40 && Math.abs(Color.green(color) - g) < 40 && Math.abs(Color.blue(color) - b) < 40;
    }

    @Test
    public void mirrorFlipsLeftToRight() throws Exception {
        Intent intent = pick(tabOne(), R.id.ic_jx, image(Color.RED, Color.BLUE));
        PictureJingXiangActivity activity = Robolectric.buildActivity(PictureJingXiangActivity.class, intent).setup().get();
        waitImg(activity, b -> near(b.getPixel(10, 50), 255, 0, 0));
        activity.findViewById(R.id.rb_two).performClick();
        waitImg(activity, b -> near(b.getPixel(10, 50), 0, 0, 255));
        Bitmap saved = save(activity);
        int y = saved.getHeight() / 2;
        assertTrue(near(saved.getPixel(saved.getWidth() / 4, y), 0, 0, 255));
        assertTrue(near(saved.getPixel(saved.getWidth() * 3 / 4, y), 255, 0, 0));
    }

    @Test
    public void cornersAreRounded() throws Exception {
        Intent intent = pick(tabOne(), R.id.ic_tpyj, image(Color.RED, Color.RED));
        PictureCornersActivity activity = Robolectric.buildActivity(PictureCornersActivity.class, intent).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(100);
        waitImg(activity, b -> Color.alpha(b.getPixel(1, 1)) == 0);
        Bitmap saved = save(activity);
        int w = saved.getWidth(), h = saved.getHeight(), top = (h - Math.min(w, h)) / 2, left = (w - Math.min(w, h)) / 2;
        assertTrue(near(saved.getPixel(w / 2, h / 2), 255, 0, 0));
        assertTrue(near(saved.getPixel(left + 4, top + 4), 0, 0, 0));
        assertTrue(near(saved.getPixel(w / 2, top + 4), 255, 0, 0));
    }

    @Test
    public void filterAndStickerAreSaved() throws Exception {
        Intent intent = pick(tabOne(), R.id.ic_lj, image(Color.GREEN, Color.GREEN));
        PictureFilterActivity activity = Robolectric.buildActivity(PictureFilterActivity.class, intent).setup().get();
        waitImg(activity, b -> true);
        RecyclerView filters = activity.findViewById(R.id.rv_filter);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitImg(activity, b -> near(b.getPixel(50, 50), 149, 149, 149));
        ((RecyclerView) activity.findViewById(R.id.rv_sticker)).findViewHolderForAdapterPosition(0).itemView.performClick();
        View stickers = activity.findViewById(R.id.stickers_layout);
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, cx - 100, cy, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, cx - 100, cy, 0));
        Bitmap saved = save(activity);
        int w = saved.getWidth(), h = saved.getHeight(), top = (h - Math.min(w, h)) / 2;
        assertTrue(near(saved.getPixel(w / 2 - 100, h / 2), 0xE5, 0x39, 0x35));
        assertTrue(near(saved.getPixel(w / 2 + 20, h / 2), 149, 149, 149));
        assertTrue(near(saved.getPixel(w / 2, top + 8), 149, 149, 149));
    }

    @Test
    public void filterZeroGivesTheOriginal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureFilterActivity.class).putExtra("path", image(Color.GREEN, Color.GREEN).getPath());
        PictureFilterActivity activity = Robolectric.buildActivity(PictureFilterActivity.class, intent).setup().get();
        waitImg(activity, b -> true);
        RecyclerView filters = activity.findViewById(R.id.rv_filter);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitImg(activity, b -> near(b.getPixel(50, 50), 149, 149, 149));
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitImg(activity, b -> b.getPixel(50, 50) == Color.GREEN);
    }

    @Test
    public void obscureBlurs() throws Exception {
        MainActivity main = tabOne();
        main.findViewById(R.id.ic_bzzz).performClick();
        WallPaperMakeActivity maker = Robolectric.buildActivity(WallPaperMakeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent intent = pick(maker, R.id.ic_mbl, image(Color.BLACK, Color.WHITE));
        PictureObscureActivity activity = Robolectric.buildActivity(PictureObscureActivity.class, intent).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(25);
        waitImg(activity, b -> Color.red(b.getPixel(b.getWidth() / 2 - 5, b.getHeight() / 2)) > 40);
        Bitmap saved = save(activity);
        int w = saved.getWidth(), y = saved.getHeight() / 2, edge = Color.red(saved.getPixel(w / 2 - 8, y));
        assertTrue(edge > 40 && edge < 215);
        assertTrue(Color.red(saved.getPixel(4, y)) < 40);
    }

    @Test
    public void deniedPermissionOpensNoPicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowSystemClock.advanceBy(Duration.ofHours(++picks));
        main.findViewById(R.id.ic_jx).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
