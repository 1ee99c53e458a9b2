package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import contenthost.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class EmojiCopyTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView list(android.app.Activity a, int rows) throws InterruptedException {
        RecyclerView rec = a.findViewById(R.id.data_rec);
        waitFor(() -> rec.getAdapter().getItemCount() == rows);
        rec.measure(1080, 1920);
        rec.layout(0, 0, 1080, 1920);
        return rec;
    }

    @Test
    public void emojiPacksInTwoColumnsOpenTheTappedOne() throws Exception {
        EmoJiListActivity a = Robolectric.buildActivity(EmoJiListActivity.class).setup().get();
        RecyclerView rec = list(a, 6);
        assertEquals(2, ((GridLayoutManager) rec.getLayoutManager()).getSpanCount());
        rec.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EmojiShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://resource-server.example/emoji/2.png", ((EmojiEntity) next.getSerializableExtra("data")).getUrl());
    }

    @Test
    public void emojiSaveDownloadsAJpegUnderDearxy() throws Exception {
        ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), EmojiShowActivity.class)
                .putExtra("data", new EmojiEntity("http://resource-server.example/emoji/3.png"));
        EmojiShowActivity a = Robolectric.buildActivity(EmojiShowActivity.class, in).setup().get();
        waitFor(() -> ((ImageView) a.findViewById(R.id.wall_img)).getDrawable() != null);
        a.findViewById(R.id.ic_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void copyTextsFillTheRows() throws Exception {
        CopyListActivity a = Robolectric.buildActivity(CopyListActivity.class).setup().get();
        RecyclerView rec = list(a, 6);
        assertEquals("愿你的生活常温，有三两知己，七八好友。",
                ((TextView) rec.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }
}
