/*
 * Checks the sticker tool and the collage tool with native graphics, so drawn pixels can be read
 * back. The sticker test picks a red image, adds the first sticker, and expects the sticker colour
 * at the centre of the saved image with red at a corner. The collage test chooses a poster layout,
 * collects every ImageView in it as a slot, and checks that saving is refused while slots are
 * empty. It then fills each slot through the picker and compares each slot's centre in the saved
 * image with the picked green.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static com.seldelix.new_imageedit_28.ui.mime.main.one.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerCollageTest {
    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        // The picker clock is also reset after each test, so a pick made at the end of one test
        // does not block the first pick of the next.
        freshPicker();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void stickerIsDrawnOnThePhoto() throws Exception {
        grant();
        freshPicker();
        MainActivity main = main();
        main.findViewById(R.id.ic_tz).performClick();
        idle();
        // The pick is fed right after the tool click, and the tool's result callback starts
        // ImageTieZhiActivity.
        pick(image(Color.RED));
        ImageTieZhiActivity tz = Robolectric.buildActivity(ImageTieZhiActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitShown(tz.findViewById(R.id.iv_img));
        ((RecyclerView) tz.findViewById(R.id.rv_sticker)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap saved = save(tz);
        // The sticker is expected to cover the centre of the red photo, while the corner pixel
        // stays red.
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), 0xFF00BCD4));
        assertTrue(near(saved.getPixel(4, 4), Color.RED));
    }

    @Test
    public void everyCollageSlotIsFilledAndSaved() throws Exception {
        grant();
        MainActivity main = main();
        main.findViewById(R.id.ic_zppt).performClick();
        ImagePingJieActivity pj = Robolectric.buildActivity(ImagePingJieActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Switches to the poster layouts and then picks the fourth model, which is expected to
        // hold four slots.
        pj.findViewById(R.id.tv_haibao).performClick();
        ((LinearLayout) pj.findViewById(R.id.ll_models)).getChildAt(3).performClick();
        idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) pj.findViewById(R.id.fl_container)).getChildAt(0);
        ArrayList<View> slots = new ArrayList<>();
        collect(root, slots);
        assertEquals(4, slots.size());
        pj.findViewById(R.id.tv_title_right).performClick();
        // With empty slots the save is refused: the activity stays open and a toast asks for a
        // picture in every slot.
        assertFalse(pj.isFinishing());
        assertEquals("请为每个格子选择图片", ShadowToast.getTextOfLatestToast());
        String path = image(Color.GREEN);
        for (View slot : slots) {
            // Reset before every slot, because the four picks follow each other within the repeat
            // window.
            freshPicker();
            slot.performClick();
            pick(path);
        }
        waitShown(slots.toArray(new ImageView[0]));
        // base is root's window position. Subtracting it from each slot's position gives
        // coordinates in the saved bitmap, which has root's width.
        int[] at = new int[2], base = new int[2];
        root.getLocationInWindow(base);
        Bitmap saved = save(pj);
        assertEquals(root.getWidth(), saved.getWidth());
        // The pixel at (3, 3) is expected to show the layout's own background colour and not a
        // photo.
        assertTrue(near(saved.getPixel(3, 3), 0xFFFFC0CB));
        for (View slot : slots) {
            slot.getLocationInWindow(at);
            assertTrue(near(saved.getPixel(at[0] - base[0] + slot.getWidth() / 2, at[1] - base[1] + slot.getHeight() / 2), Color.GREEN));
        }
    }

    /**
     * Adds each ImageView under view in depth-first order. Other leaf views are skipped, and an
     * ImageView is not searched further.
     */
    private static void collect(View view, ArrayList<View> slots) {
        if (view instanceof ImageView) slots.add(view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), slots);
    }
}
