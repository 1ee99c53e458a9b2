/*
 * Robolectric tests drive the wallpaper, avatar and emoticon screens end to end. Each test builds
 * an activity with one string extra, clicks its views and checks the next started intent, the
 * toast text, the saved-file count, the head-image table or the shadow wallpaper manager.
 * Downloads and database work run off the main thread, so waitFor alternates main-looper idling
 * with real sleeps. setUp runs before every test, and fillAvatars seeds the avatar table where a
 * detail screen needs rows.
 */
package com.daltenix.newwallpaper.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.daltenix.newwallpaper.dao.DatabaseManager;
import com.daltenix.newwallpaper.dao.HeadImageDao;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.daltenix.newwallpaper.ui.adapter.EmoticonAdapter;
import com.daltenix.newwallpaper.ui.mime.wallpaperdetails.WallpaperShowActivity;
import com.gyjw.gjxlhg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import contenthost.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherVersionScreensTest {
    /**
     * Base URL for the avatar and emoticon images; the wallpaper tests use a different host.
     */
    private static final String HOST = "http://resource-server.example/newwallpaper/";
    private Application app;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        app = RuntimeEnvironment.getApplication();
        // Granting these up front keeps the screens from stopping at a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps resolved path roots in a static cache that outlives each test's
        // application. Clearing it reflectively lets sharing resolve against the current test's
        // directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms each round (about 5 s
     * in all), so background threads progress between checks.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On timeout the assertion message is the latest toast text, which shows what the screen
        // reported instead.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), condition.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private <T extends Activity> T start(Class<T> cls, String key, String value) {
        return Robolectric.buildActivity(cls, new Intent(app, cls).putExtra(key, value)).setup().get();
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out, so a fixed 1080x1920
     * pass is forced. index counts laid-out children, not adapter positions.
     */
    private static View item(RecyclerView recycler, int index) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(index);
    }

    /**
     * Snapshot of the adapter's item URLs, used to tell whether a refresh replaced the list.
     */
    private static List<String> urls(EmoticonAdapter adapter) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) urls.add(adapter.getItem(i).getUrl());
        return urls;
    }

    private int saved() {
        // File.list returns null while the directory does not exist yet, which counts as 0 saved
        // files.
        String[] names = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "newWallpaper").list();
        return names == null ? 0 : names.length;
    }

    private void fillAvatars() {
        HeadImageDao dao = DatabaseManager.getInstance(app).getHeadImageDao();
        // Seeding is skipped when 8 or more rows already exist, so repeated calls add no
        // duplicates. Otherwise it inserts 12 rows, headimage/1.png to headimage/12.png.
        if (dao.getCount() >= 8) return;
        List<HeadImageEntity> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            HeadImageEntity entity = new HeadImageEntity();
            entity.setImgUrl(HOST + "headimage/" + i + ".png");
            list.add(entity);
        }
        dao.insert(list);
    }

    @Test
    public void wallpaperListShowsShippedWallpapersAndOpensDetail() {
        WallpaperListActivity activity = start(WallpaperListActivity.class, "type", "壁纸");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The list-type extra selects twelve shipped wallpapers shown in a three-column staggered
        // grid.
        assertEquals(12, recycler.getAdapter().getItemCount());
        assertEquals(3, ((StaggeredGridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        item(recycler, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imageUrl").startsWith("http://data.wallpapers.example/newwallpaper/wallpaper/"));
    }

    @Test
    public void avatarListFillsEmptyTableThroughPresenter() throws Exception {
        // Emptying head_image through the raw database forces the screen's presenter to fill the
        // table itself.
        DatabaseManager.getInstance(app).getOpenHelper().getWritableDatabase().delete("head_image", null, null);
        WallpaperListActivity activity = start(WallpaperListActivity.class, "type", "头像");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Filling is asynchronous, so the test waits until all 12 items reach the adapter before
        // checking the row count.
        waitFor(() -> recycler.getAdapter().getItemCount() == 12);
        assertEquals(12, DatabaseManager.getInstance(app).getHeadImageDao().getCount());
        item(recycler, 0).performClick();
        assertEquals(HeadImageShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emoticonShowListsMoreDownloadsSavesAndShares() throws Exception {
        EmoticonShowActivity activity = start(EmoticonShowActivity.class, "imageUrl", HOST + "emoticon/1.png");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        EmoticonAdapter adapter = (EmoticonAdapter) recycler.getAdapter();
        List<String> shown = urls(adapter);
        // textView2 swaps in a different set of 8 items.
        activity.findViewById(R.id.textView2).performClick();
        assertEquals(8, adapter.getItemCount());
        assertNotEquals(shown, urls(adapter));
        item(recycler, 0).performClick();
        assertEquals(EmoticonShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The count is taken first so the test checks for exactly one new file, whatever the
        // directory held before.
        int before = saved();
        activity.findViewById(R.id.tv_one).performClick();
        // Saving downloads the image first, so the test waits for the toast the save step shows
        // before counting files.
        waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, saved());
        // Sharing succeeds here only because the save above ran first; see
        // shareBeforeSaveIsRefused.
        activity.findViewById(R.id.tv_two).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent, which must carry a stream and the image/jpeg
        // type.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/jpeg", send.getType());
    }

    @Test
    public void headImageShowDownloadsSavesAndShares() throws Exception {
        fillAvatars();
        HeadImageShowActivity activity = start(HeadImageShowActivity.class, "imageUrl", HOST + "headimage/2.png");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The detail list shows 8 entries, which needs at least 8 avatar rows, hence fillAvatars.
        assertEquals(8, recycler.getAdapter().getItemCount());
        item(recycler, 1).performClick();
        assertEquals(HeadImageShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_one).performClick();
        waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.tv_two).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void wallpaperShowSetsLockScreenThenHome() throws Exception {
        WallpaperShowActivity activity = start(WallpaperShowActivity.class, "imageUrl", "http://data.wallpapers.example/newwallpaper/wallpaper/3.png");
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        // tv_one sets only the lock-screen wallpaper, so the system (home) slot stays empty until
        // tv_two fills it.
        activity.findViewById(R.id.tv_one).performClick();
        waitFor(() -> "设置壁纸成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        activity.findViewById(R.id.tv_two).performClick();
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void failedDownloadToastsAndSavesNothing() throws Exception {
        fillAvatars();
        // A path the host does not serve makes the download fail.
        HeadImageShowActivity activity = start(HeadImageShowActivity.class, "imageUrl", HOST + "headimage/missing.png");
        int before = saved();
        activity.findViewById(R.id.tv_one).performClick();
        waitFor(() -> "图片下载失败,请重新打开".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, saved());
    }

    @Test
    public void shareBeforeSaveIsRefused() {
        EmoticonShowActivity activity = start(EmoticonShowActivity.class, "imageUrl", HOST + "emoticon/2.png");
        // On a fresh screen, before any save, sharing only shows a toast and starts no activity.
        activity.findViewById(R.id.tv_two).performClick();
        assertEquals("请先下载", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
