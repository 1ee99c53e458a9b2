/*
 * Checks the wallpaper tab and the wallpaper detail screen, with ContentServer started before each
 * test and before any activity. The first test seeds three rows and selects six tabs of
 * OneMainFragment in turn. Each time it waits for a newly resumed WallpaperFragment whose recycler
 * has two items in a three-column grid, and finally taps an item. The second test builds
 * WallPaperShowActivity from a stored entity and exercises preview, set-as-wallpaper, collect
 * toggling and saving. It reads the outcomes from toasts, the shadow WallpaperManager, the dao and
 * the pictures directory.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.TestSupport;
import com.seldelix.new_imageedit_28.dao.WallpaperDao;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.WallpaperFragment;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import contenthost.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Before
    public void setUp() throws Exception {
        ContentServer.start();
    }

    @Test
    public void sixPagesListTheTwoTypesInThreeColumnsAndTapOpensDetail() {
        // Every tab is expected to list two items from these rows; the final tap expects an entity
        // of the third type.
        TestSupport.rows("最新静态壁纸:0", "动态壁纸:0", "插画:0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment one = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OneMainFragment).findFirst().get();
        TabLayout tabs = one.requireView().findViewById(R.id.tab_layout);
        // shown[1] holds the previous tab's recycler, so the wait ends only on a different
        // instance. Otherwise the old page, which already has two items, would satisfy the wait at
        // once.
        RecyclerView[] shown = new RecyclerView[2];
        for (int i = 0; i < 6; i++) {
            tabs.getTabAt(i).select();
            // The condition assigns shown[0] as a side effect, so the matching recycler is
            // available after the wait returns.
            until(() -> one.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WallpaperFragment && f.isResumed()
                    && (shown[0] = f.requireView().findViewById(R.id.recycler)) != shown[1] && shown[0].getAdapter().getItemCount() == 2));
            assertEquals(3, ((GridLayoutManager) shown[0].getLayoutManager()).getSpanCount());
            shown[1] = shown[0];
        }
        RecyclerView recycler = shown[0];
        // getChildCount counts only laid-out children; waiting for two ensures that getChildAt(1)
        // exists before the click.
        until(() -> recycler.getChildCount() == 2);
        recycler.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallPaperShowActivity.class.getName(), intent.getComponent().getClassName());
        // The second child of the last tab is expected to pass its entity under "data".
        assertEquals("插画", ((WallpaperEntity) intent.getSerializableExtra("data")).getType());
    }

    @Test
    public void detailShowsPreviewsSetsSavesAndCollects() {
        // rows returns the dao, so the test can load the stored entity now and check its collect
        // flag later.
        WallpaperDao dao = TestSupport.rows("插画:0");
        WallpaperEntity entity = dao.getAll().get(0);
        Intent start = new Intent().putExtra("data", entity);
        WallPaperShowActivity show = Robolectric.buildActivity(WallPaperShowActivity.class, start).setup().get();
        ImageView wallImg = show.findViewById(R.id.wall_img);
        // The image loads asynchronously, so the test polls until a drawable is set.
        until(() -> wallImg.getDrawable() != null);

        show.findViewById(R.id.ic_yulan).performClick();
        // The preview intent carries the entity's url as "path". Building WallpaperYuLanActivity
        // from it checks that the preview page also shows an image.
        Intent preview = shadowOf(show).getNextStartedActivity();
        assertEquals(entity.getUrl(), preview.getStringExtra("path"));
        ImageView pathImg = Robolectric.buildActivity(WallpaperYuLanActivity.class, preview).setup().get().findViewById(R.id.path_img);
        until(() -> pathImg.getDrawable() != null);

        show.findViewById(R.id.ic_setting).performClick();
        // Setting the wallpaper completes asynchronously. The success toast is the signal, after
        // which the shadow WallpaperManager must hold a system bitmap.
        until(() -> "壁纸设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(show)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        ImageView icSelect = show.findViewById(R.id.ic_select);
        icSelect.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Collecting swaps the icon resource and stores 1. A second click reverts both, so the
        // toggle is checked in each direction.
        assertEquals(R.mipmap.aa_bz_ic5, shadowOf(icSelect.getDrawable()).getCreatedFromResId());
        assertEquals(1, dao.getAll().get(0).getIscollect());
        icSelect.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.aa_bz_ic1, shadowOf(icSelect.getDrawable()).getCreatedFromResId());
        assertEquals(0, dao.getAll().get(0).getIscollect());

        // Granted only at this point, so the save click goes straight to the confirm dialog
        // without a permission request.
        shadowOf(show.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        show.findViewById(R.id.ic_save).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        confirm.findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        until(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one jpg is expected in "dearxy" under the app's pictures directory. listFiles
        // returns null if the folder was never created, and the test then fails with an exception.
        File[] saved = new File(show.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg"));
    }
}
