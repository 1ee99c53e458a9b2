/*
 * Checks two tools reached from WallPaperMakeActivity, which make builds from the intent
 * MainActivity starts when its maker button is clicked. The frame test chooses a style in a dialog
 * by its label, picks a red image and checks the FrameActivity intent's type and path. It then
 * applies the second frame and expects the frame colour at the left and bottom edges with red in
 * the middle. The text test adds a text sticker in a chosen colour and counts matching pixels in
 * the saved image. The last test cancels the permission dialog and expects nothing to be started.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import static com.seldelix.new_imageedit_28.ui.mime.main.one.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperMakeTest {
    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        freshPicker();
    }

    private static WallPaperMakeActivity make() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.ic_bzzz).performClick();
        return Robolectric.buildActivity(WallPaperMakeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void filmFrameIsDrawnOverThePhoto() throws Exception {
        grant();
        freshPicker();
        WallPaperMakeActivity make = make();
        make.findViewById(R.id.ic_xk).performClick();
        idle();
        // clickText finds the style by its visible label, so this step depends on the dialog's
        // wording.
        clickText(ShadowDialog.getLatestDialog(), "胶片");
        String path = image(Color.RED);
        pick(path);
        Intent intent = shadowOf(make).getNextStartedActivity();
        // The chosen style reaches FrameActivity as type "fg", together with the picked path.
        assertEquals("fg", intent.getStringExtra("type"));
        assertEquals(path, intent.getStringExtra("path"));
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class, intent).setup().get();
        waitShown(frame.findViewById(R.id.iv_img));
        ((RecyclerView) frame.findViewById(R.id.rv_frame)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Bitmap saved = save(frame);
        int w = saved.getWidth(), h = saved.getHeight();
        assertTrue(near(saved.getPixel(w / 2, h / 2), Color.RED));
        assertTrue(near(saved.getPixel(4, h / 2), 0xFF3E2723));
        assertTrue(near(saved.getPixel(w / 2, h - 4), 0xFF3E2723));
    }

    @Test
    public void textIsLaidOnInItsColour() throws Exception {
        grant();
        freshPicker();
        WallPaperMakeActivity make = make();
        make.findViewById(R.id.ic_wz).performClick();
        pick(image(Color.BLUE));
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, shadowOf(make).getNextStartedActivity()).setup().get();
        waitShown(edit.findViewById(R.id.iv_img));
        ((LinearLayout) edit.findViewById(R.id.ll_colors)).getChildAt(3).performClick();
        // Adding with empty text must create no sticker; only after text is entered does the count
        // become one.
        edit.findViewById(R.id.tv_add).performClick();
        assertEquals(0, ((StickerView) edit.findViewById(R.id.stickers_layout)).getStickerCount());
        ((EditText) edit.findViewById(R.id.et_text)).setText("WWW");
        edit.findViewById(R.id.tv_add).performClick();
        assertEquals(1, ((StickerView) edit.findViewById(R.id.stickers_layout)).getStickerCount());
        Bitmap saved = save(edit);
        int yellow = 0;
        // Samples every second pixel both ways and counts those near the text colour. More than 20
        // means the text was drawn in that colour, while the corner stays the blue photo.
        for (int x = 0; x < saved.getWidth(); x += 2) for (int y = 0; y < saved.getHeight(); y += 2) if (near(saved.getPixel(x, y), 0xFFFFEB3B)) yellow++;
        assertTrue(yellow > 20);
        assertTrue(near(saved.getPixel(4, 4), Color.BLUE));
    }

    @Test
    public void deniedStorageOpensNoPicker() {
        // No permission is granted, so choosing a style leads to a permission dialog instead of
        // the picker.
        WallPaperMakeActivity make = make();
        make.findViewById(R.id.ic_xk).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog(), "卡通");
        // Cancels the dialog that appeared after choosing the style; no activity may then be
        // started.
        ShadowDialog.getLatestDialog().findViewById(com.viterbi.common.widget.dialog.ConfirmDialog.ID_CANCEL).performClick();
        idle();
        assertNull(shadowOf(make).getNextStartedActivity());
    }
}
