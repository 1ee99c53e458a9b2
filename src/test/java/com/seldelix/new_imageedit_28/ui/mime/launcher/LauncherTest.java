/*
 * Robolectric tests of the launcher's first and later runs. They cover the privacy dialog, its
 * agreement and privacy links, accepting or declining, the hand-off to MainActivity with its four
 * tab fragments, and the presenter's table seeding. setUp starts ContentServer and empties the
 * database, so each test begins with no wallpaper rows and seeding is observable.
 */
package com.seldelix.new_imageedit_28.ui.mime.launcher;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.seldelix.new_imageedit_28.TestSupport;
import com.seldelix.new_imageedit_28.common.App;
import com.seldelix.new_imageedit_28.dao.WallpaperDao;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import contenthost.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        TestSupport.rows();
    }

    /**
     * The launcher finishes after starting its next screen, so waiting for isFinishing ensures the
     * intent has been recorded.
     */
    private Intent next(LauncherActivity launcher) {
        until(launcher::isFinishing);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstRunAcceptSeedsTableAndOpensMainWithFourTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        // On an empty table the launcher seeds 14 rows while the dialog is still open.
        until(() -> TestSupport.dao().getCount() == 14);
        dialog.findViewById(PermissionsDialog.ID_YES).performClick();
        // Accepting stores the privacy flag before the launcher moves on.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        Intent main = next(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Fragments attach asynchronously, so the test waits until all four tab fragments exist.
        until(() -> activity.getSupportFragmentManager().getFragments().size() == 4);
        Class<?>[] tabs = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        for (Class<?> tab : tabs)
            assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(tab::isInstance));
    }

    @Test
    public void linksOpenTheirPagesAndDeclineExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row holds the expected type extra, the extra key that carries the page URL, and
        // that URL from App.
        String[][] pages = {{"agreement", "app_terms", App.termsUrl}, {"privacy", "app_privacy", App.privacyUrl}};
        int[] ids = {PermissionsDialog.ID_XIEYI, PermissionsDialog.ID_YINSI};
        UserPrivacyOrAgreementActivity page = null;
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(pages[i][0], intent.getStringExtra("type"));
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][2], intent.getStringExtra(pages[i][1]));
            // Each page is actually built so the decline below can be checked to finish it too.
            page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        }
        dialog.findViewById(PermissionsDialog.ID_NO).performClick();
        // Declining finishes both the launcher and the opened page, and the privacy flag stays
        // unset.
        assertTrue(launcher.isFinishing() && page.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void secondLaunchShowsNoDialogAndGoesToMain() {
        // A stored agreement skips the dialog entirely.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void fetchKeepsExistingRowsAndFlags() {
        // Starts with two existing rows, the first flagged as collected.
        WallpaperDao dao = TestSupport.rows("插画:1", "插画:0");
        // A one-element array lets the anonymous callback hand the list back to the test thread.
        List<WallpaperEntity>[] got = new List[1];
        new LauncherPresenterImpl(app, new LauncherView() {
            public void toMain() { }
            public void getWallpaperSuccess(List<WallpaperEntity> datas) { got[0] = datas; }
            public void hideLoading() { }
        }).loadWallpapers();
        // After the callback the table still has its 2 rows, not the 14 seeded into an empty one,
        // and the collected flag is kept.
        until(() -> got[0] != null);
        assertEquals(2, dao.getCount());
        assertEquals(1, dao.getAll().get(0).getIscollect());
    }
}
