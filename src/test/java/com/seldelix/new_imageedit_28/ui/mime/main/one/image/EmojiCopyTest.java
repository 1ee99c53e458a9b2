/*
 * Checks the emoji-pack list and the copy-text list, both opened from the main screen. open clicks
 * a view, asserts that the started intent targets the given class and builds that activity from
 * it. list waits until data_rec's adapter reports the expected count, then measures and lays the
 * recycler out at 1080×1920, because getChildAt sees only laid-out children. The emoji test opens
 * the second pack, checks the entity passed on, and saves its image. The copy test reads the first
 * text row and presses back.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import contenthost.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class EmojiCopyTest {

    /**
     * The type parameter returns the built activity already typed, so callers can use its own
     * methods without a cast.
     */
    static <T extends Activity> T open(Activity from, View v, Class<T> cls) {
        v.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static RecyclerView list(Activity a, int rows) {
        RecyclerView rec = a.findViewById(R.id.data_rec);
        until(() -> rec.getAdapter().getItemCount() == rows);
        // Forces a layout pass; without it the recycler can have no children even though the
        // adapter holds items.
        rec.measure(1080, 1920);
        rec.layout(0, 0, 1080, 1920);
        return rec;
    }

    @Test
    public void emojiPacksInTwoColumnsOpenAndSaveTheTappedOne() throws Exception {
        // Only this test starts ContentServer; the copy-text test runs without it.
        ContentServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EmoJiListActivity list = open(main, main.findViewById(R.id.ic_bqb), EmoJiListActivity.class);
        RecyclerView rec = list(list, 6);
        assertEquals(2, ((GridLayoutManager) rec.getLayoutManager()).getSpanCount());
        // Tapping the second child means the entity passed on is expected to be the second pack's.
        EmojiShowActivity a = open(list, rec.getChildAt(1), EmojiShowActivity.class);
        assertEquals("http://resource-server.example/emoji/2.png", ((EmojiEntity) a.getIntent().getSerializableExtra("data")).getUrl());
        until(() -> ((ImageView) a.findViewById(R.id.wall_img)).getDrawable() != null);
        // WRITE_EXTERNAL_STORAGE is granted in addition to the two read permissions before the
        // save click.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.ic_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        until(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The image is saved in "dearxy" under the app's pictures directory, and exactly one
        // non-empty jpg is expected.
        File[] saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void copyTextsFillTheRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CopyListActivity a = open(main, main.findViewById(R.id.ic_wak), CopyListActivity.class);
        RecyclerView rec = list(a, 6);
        // The first row must show the first entry of the copy texts.
        assertEquals("愿你的生活常温，有三两知己，七八好友。", ((TextView) rec.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        a.findViewById(R.id.iv_title_back).performClick();
        // The back button must finish the list activity.
        assertTrue(a.isFinishing());
    }
}
