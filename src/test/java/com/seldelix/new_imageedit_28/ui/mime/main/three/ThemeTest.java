/*
 * Drives the theme tab and the theme detail screen under Robolectric: the theme list and its
 * explain dialog, opening a detail, setting the wallpaper, and pinning app shortcuts, including a
 * path for a vivo device that first shows a permission tips dialog. Every detail screen comes from
 * detail(), which launches ThemeDetailActivity with the same extras the list click sends and
 * returns only once the presenter's appIcons field is filled, so button clicks run after that
 * load. Each activity built here is kept in controllers and torn down after the test, and the
 * static ThemeDetailActivity.isShow is put back to false before each test.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemePresenter;
import com.seldelix.new_imageedit_28.widget.pop.PermissionTipsPopup;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Each activity a test builds is added here so tearDown can pause, stop and destroy it; a test
     * that destroys one itself must also remove it, or it would be destroyed twice.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // isShow is static, so a value left by an earlier test in the same process would otherwise
        // carry into this one.
        ThemeDetailActivity.isShow = false;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /** Opens the detail and waits until its theme's icons are read on the io thread. */
    private ThemeDetailActivity detail(ThemeBean theme) throws Exception {
        // These are the same two extras the list click is checked to send ("themeType" and a
        // serialized "theme"), so the helper opens the detail the way the list does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class)
                .putExtra("themeType", theme.getType()).putExtra("theme", theme);
        ActivityController<ThemeDetailActivity> c = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup();
        controllers.add(c);
        // presenter is declared on BaseActivity and appIcons on ThemePresenter, so both fields are
        // looked up on those classes rather than on the activity's own class.
        Field presenter = BaseActivity.class.getDeclaredField("presenter");
        Field icons = ThemePresenter.class.getDeclaredField("appIcons");
        presenter.setAccessible(true);
        icons.setAccessible(true);
        Object loaded = presenter.get(c.get());
        until(() -> {
            try {
                return icons.get(loaded) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the access error is turned into
                // an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
        return c.get();
    }

    private ThemeBean xiaomai() {
        return new ThemeBean(1, "小麦主题", "theme_xiaomai", R.mipmap.aa_zt_preview_xiaomai, R.mipmap.aa_zt_bg_xiaomai);
    }

    /**
     * Runs up to 100 main-looper tasks one at a time and records each pinned id the first time it
     * shows up, so the returned list follows the order in which the pins became visible. For
     * example, if one task pins WeChat and a later task pins QQ, the list holds the WeChat package
     * before the QQ package. Each pinned shortcut must also have an intent whose package equals
     * the shortcut's id.
     */
    private List<String> pinnedInOrder(ThemeDetailActivity a) {
        ShortcutManager sm = a.getSystemService(ShortcutManager.class);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            for (ShortcutInfo s : sm.getPinnedShortcuts()) {
                if (!order.contains(s.getId())) order.add(s.getId());
                assertEquals(s.getId(), s.getIntent().getPackage());
            }
            // Running a single task rather than idling the looper lets the loop check the pinned
            // set between tasks, which is what makes the order observable.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return order;
    }

    @Test
    public void themeListOpensExplainAndDetail() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        MainActivity main = c.get();
        // The click on the third tab goes through a fragment transaction, and idle() runs it so
        // ThreeMainFragment exists before it is looked up.
        main.findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment three = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ThreeMainFragment) three = f;
        RecyclerView list = three.getView().findViewById(R.id.rv_list);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(1)
        // would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Child 1 is the second theme in the grid, the Christmas theme used for the rest of this
        // test.
        assertEquals("圣诞主题", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        three.getView().findViewById(R.id.text2).performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        explain.findViewById(R.id.tv_know).performClick();
        assertFalse(explain.isShowing());

        // Robolectric records the started intent without launching the activity, so the test reads
        // the intent and opens the detail itself with the bean it carries.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("themeType", -1));
        ThemeBean theme = (ThemeBean) next.getSerializableExtra("theme");
        assertEquals("theme_christmas", theme.getFileName());
        ThemeDetailActivity d = detail(theme);
        assertEquals("圣诞主题", ((TextView) d.findViewById(R.id.tv_theme_name)).getText().toString());
        assertNotNull(((ImageView) d.findViewById(R.id.iv_thmem_preview)).getDrawable());
        assertNotNull(((ImageView) d.findViewById(R.id.iv_thmem_wallpaper)).getDrawable());
    }

    @Test
    public void setWallpaperPutsTheBackgroundOnTheHomeScreen() throws Exception {
        ThemeDetailActivity a = detail(xiaomai());
        a.findViewById(R.id.btn_use_wallpaper).performClick();
        // The shadow WallpaperManager keeps the bitmap set for the home screen flag, so a non-null
        // bitmap shows that the click set the wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addIconsPinsEveryAppInOrder() throws Exception {
        ThemeDetailActivity a = detail(xiaomai());
        a.findViewById(R.id.btn_use_icon).performClick();
        // The expected list pins four packages in this exact order, and each id doubles as the
        // package of the shortcut's intent.
        assertEquals(Arrays.asList("com.tencent.mm", "com.tencent.mobileqq", "com.eg.android.AlipayGphone", "com.taobao.taobao"), pinnedInOrder(a));
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vivoShowsTipsOnceThenAddsAndRefusesRepeats() throws Exception {
        // Robolectric resets ShadowBuild after each test, so this manufacturer applies only to
        // this test.
        ShadowBuild.setManufacturer("vivo");
        ThemeDetailActivity a = detail(xiaomai());
        a.findViewById(R.id.btn_use_icon).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof PermissionTipsPopup && tips.isShowing());
        // On this device the first click shows the tips dialog and pins nothing yet.
        assertTrue(a.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        tips.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.getBoolean(a, "permission_tips", false));
        // The settings screen is started from the application context, so it is read from the
        // application's shadow rather than the activity's.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The first detail is destroyed and isShow is reset so the second detail starts as a fresh
        // screen. The saved permission_tips flag is what makes the next click pin all four
        // shortcuts without the dialog.
        controllers.remove(0).pause().stop().destroy();
        ThemeDetailActivity.isShow = false;
        ThemeDetailActivity b = detail(xiaomai());
        b.findViewById(R.id.btn_use_icon).performClick();
        assertEquals(4, pinnedInOrder(b).size());
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast());
        // A second click on the same screen, after the four pins, is refused with the repeat
        // toast.
        b.findViewById(R.id.btn_use_icon).performClick();
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());
    }
}
