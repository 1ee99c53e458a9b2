/*
 * Exercises the avatar (head image) features under Robolectric: seeding the avatar table from the
 * content host when MainActivity starts, the tab-two list and its type buttons, the per-type page,
 * the detail screen's collect and save actions, the collections page, failure replies, and a
 * restored avatar fragment. Before each test the content host is started and every database table
 * is cleared, and rows() inserts fixture avatars straight through HeadImgDao. Tests that need the
 * presenter alone build it with a listener that records each list it delivers. Most checks wait
 * through until, because the lists are loaded asynchronously.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.sun.net.httpserver.HttpServer;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.dao.HeadImgDao;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.ui.adapter.HeadImgAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.HeadImgFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.HeadImgSelectFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.my.SelectShowActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.two.headimg.HeadImgPresenterImpl;
import com.seldelix.new_imageedit_28.ui.mime.main.two.headimg.HeadImgView;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import contenthost.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private HeadImgDao dao;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        // Clearing every table gives each test an empty database, so counts such as 28 after
        // seeding and 0 after a failed request are exact.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getHeadImgDao();
    }

    /**
     * Inserts n rows of one type with the given collect flag. Image names cycle through 12 files
     * by i % 12 + 1; for example, i = 0 gives dm_1, i = 11 gives dm_12 and i = 12 gives dm_1
     * again. Tests that need stored ids read the rows back through the dao.
     */
    private List<HeadImgEntity> rows(String type, int n, int collect) {
        List<HeadImgEntity> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            HeadImgEntity e = new HeadImgEntity();
            e.setType(type);
            e.setIscollect(collect);
            e.setImgUrl("http://resource-server.example/data/headimg/dm_" + (i % 12 + 1) + ".png");
            list.add(e);
        }
        dao.insert(list);
        return list;
    }

    private static RecyclerView recycler(Fragment f) {
        return f.requireView().findViewById(R.id.recycler);
    }

    /**
     * The view adds every list passed to onListData to got, so a test can wait for a delivery and
     * inspect it. hideLoading is left empty.
     */
    private HeadImgPresenterImpl presenter(List<List<HeadImgEntity>> got) {
        return new HeadImgPresenterImpl(RuntimeEnvironment.getApplication(), new HeadImgView() {
            public void onListData(List<HeadImgEntity> list) { got.add(list); }
            public void hideLoading() { }
        });
    }

    @Test
    public void tabTwoSeedsFromContentHostListsPagesAndIconsOpenTypes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting MainActivity alone seeds the empty table with 28 rows, 12 of them of the anime
        // type.
        until(() -> dao.getCount() == 28);
        assertEquals(12, dao.getByType("动漫头像").size());
        main.findViewById(R.id.rb_two).performClick();
        TwoMainFragment two = (TwoMainFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TwoMainFragment).findFirst().get();
        // The child page is added after the tab switch, so the test waits until it exists and has
        // a view before reading its recycler.
        until(() -> two.getChildFragmentManager().getFragments().size() > 0 && two.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView page = recycler(two.getChildFragmentManager().getFragments().get(0));
        until(() -> page.getAdapter().getItemCount() == 4);
        assertEquals(2, ((GridLayoutManager) page.getLayoutManager()).getSpanCount());
        // ids and types pair up by index: both the first and the second icon open the anime type,
        // and the last two open the boys' and girls' types.
        int[] ids = {R.id.ic_jx, R.id.ic_rm, R.id.ic_ns1, R.id.ic_ns2};
        String[] types = {"动漫头像", "动漫头像", "男生头像", "女生头像"};
        for (int i = 0; i < 4; i++) {
            two.requireView().findViewById(ids[i]).performClick();
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(HeadImgTypeActivity.class.getName(), it.getComponent().getClassName());
            assertEquals(types[i], it.getStringExtra("type"));
        }
    }

    @Test
    public void typePageSamplesTenDistinctOrAllAndTapOpensDetail() throws Exception {
        // With 15 anime rows the type page shows 10 with distinct ids. With only 3 rows of the
        // boys' type, that page shows all 3.
        rows("动漫头像", 15, 0);
        rows("男生头像", 3, 0);
        HeadImgTypeActivity act = Robolectric.buildActivity(HeadImgTypeActivity.class, new Intent().putExtra("type", "动漫头像")).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler);
        until(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        HashSet<Integer> seen = new HashSet<>();
        for (int i = 0; i < 10; i++) seen.add(((HeadImgAdapter) rv.getAdapter()).getItem(i).getId());
        assertEquals(10, seen.size());
        rv.getChildAt(0).performClick();
        Intent it = shadowOf(act).getNextStartedActivity();
        assertEquals(HeadImgShowActivity.class.getName(), it.getComponent().getClassName());
        assertTrue(it.getSerializableExtra("data") instanceof HeadImgEntity);
        HeadImgTypeActivity few = Robolectric.buildActivity(HeadImgTypeActivity.class, new Intent().putExtra("type", "男生头像")).setup().get();
        RecyclerView fewRecycler = few.findViewById(R.id.recycler);
        until(() -> fewRecycler.getAdapter().getItemCount() == 3);
    }

    @Test
    public void detailCollectsUncollectsAndSaves() throws Exception {
        rows("女生头像", 1, 0);
        HeadImgEntity e = dao.getAll().get(0);
        // The entity is read back from the dao so it carries the id that collecting and
        // uncollecting update.
        HeadImgShowActivity act = Robolectric.buildActivity(HeadImgShowActivity.class, new Intent().putExtra("data", e)).setup().get();
        ImageView sel = act.findViewById(R.id.ic_select);
        sel.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // After collecting, the icon comes from aa_bz_ic5, which is checked through the resource
        // id the drawable was created from.
        assertEquals(R.mipmap.aa_bz_ic5, shadowOf(sel.getDrawable()).getCreatedFromResId());
        assertEquals(1, dao.queryCollected().size());
        sel.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao.queryCollected().size());
        // The storage permissions are granted first so the save runs without a permission request.
        // The save then waits on its confirm dialog, which the next lines click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        act.findViewById(R.id.ic_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(ConfirmDialog.ID_CONFIRM).performClick();
        until(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The image ends up as exactly one .jpg file in a folder named dearxy under the app's
        // external pictures directory.
        File[] saved = new File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg"));
    }

    @Test
    public void collectionsPageShowsCollectedOrEmptyState() throws Exception {
        // With no rows the collections tab shows the empty-state view zwtit.
        SelectShowActivity empty = Robolectric.buildActivity(SelectShowActivity.class).setup().get();
        empty.findViewById(R.id.rb_two).performClick();
        HeadImgSelectFragment emptyPage = (HeadImgSelectFragment) empty.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HeadImgSelectFragment).findFirst().get();
        until(() -> emptyPage.getView() != null && emptyPage.requireView().findViewById(R.id.zwtit).getVisibility() == View.VISIBLE);
        // Of these three rows only the one with iscollect = 1 is listed, and the empty-state view
        // is hidden.
        rows("情侣头像", 2, 0);
        rows("动漫头像", 1, 1);
        SelectShowActivity act = Robolectric.buildActivity(SelectShowActivity.class).setup().get();
        act.findViewById(R.id.rb_two).performClick();
        HeadImgSelectFragment collectedPage = (HeadImgSelectFragment) act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HeadImgSelectFragment).findFirst().get();
        until(() -> collectedPage.getView() != null && recycler(collectedPage).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, collectedPage.requireView().findViewById(R.id.zwtit).getVisibility());
    }

    @Test
    public void otherCodeToastsAndSeedsNothing() throws Exception {
        // The body is held in a one-element array so the handler lambda reads whatever reply the
        // loop sets for each case.
        String[] body = new String[1];
        // Port 0 lets the system pick a free port on the loopback address, and the handler answers
        // every path with status 200 and the current body.
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/", ex -> {
            byte[] b = body[0].getBytes("UTF-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        host.start();
        // The JDK's default proxy selector reads these properties, so plain-http requests are sent
        // to this local server and receive the canned reply.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
        try {
            for (String msg : new String[]{"服务繁忙", ""}) {
                // Each reply has code 500. A non-empty msg is expected as the toast text, and an
                // empty msg falls back to the fixed retry message.
                body[0] = "{\"code\":500,\"msg\":\"" + msg + "\",\"data\":null}";
                // Clearing the toasts keeps the toast from the previous case from satisfying the
                // wait.
                ShadowToast.reset();
                presenter(new ArrayList<>()).requestData();
                String want = msg.isEmpty() ? "数据请求失败,请重新打开app" : msg;
                until(() -> want.equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            host.stop(0);
        }
        // Neither failed reply inserts any row.
        assertEquals(0, dao.getCount());
    }

    @Test
    public void seedingSkipsTableWithRows() throws Exception {
        // With one row already present the presenter delivers that single row and inserts nothing,
        // so the count stays 1.
        rows("情侣头像", 1, 1);
        List<List<HeadImgEntity>> got = new ArrayList<>();
        presenter(got).requestData();
        until(() -> got.size() == 1);
        assertEquals(1, got.get(0).size());
        assertEquals(1, dao.getCount());
    }

    @Test
    public void restoredAvatarPageKeepsItsType() throws Exception {
        rows("动漫头像", 3, 0);
        rows("男生头像", 1, 0);
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so its state is included in the Bundle saved on
        // the next line.
        first.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HeadImgFragment.newInstance("动漫头像")).commitNow();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // Setting up a second activity with the saved Bundle makes its fragment manager recreate
        // the fragment. Showing 3 items (the anime rows) rather than 1 shows that the recreated
        // page kept its type.
        Fragment restored = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get().getSupportFragmentManager().getFragments().get(0);
        until(() -> recycler(restored).getAdapter().getItemCount() == 3);
    }
}
