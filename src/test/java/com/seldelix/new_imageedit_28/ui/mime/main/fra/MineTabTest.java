/*
 * Drives the mine tab of MainActivity under Robolectric and checks what its rows do. mineTab
 * selects the tab by clicking its radio button, drains the main looper so the fragment transaction
 * commits, and returns the attached MyMainFragment's view. open clicks one row and takes the next
 * intent the activity started. The first test checks each row's target activity and the extras
 * given to the privacy and terms pages. The second toggles the switch and checks the stored value
 * both in BaseCoreManager and on a freshly built activity.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.common.App;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.my.SelectShowActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    static View mineTab(MainActivity a) {
        a.findViewById(R.id.rb_my).performClick();
        // Without draining the looper, the fragment added by the tab click may not be attached
        // yet, and the search below would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) return f.getView();
        }
        // Reached only when no MyMainFragment is attached after the click.
        throw new AssertionError("no mine tab");
    }

    static Intent open(MainActivity a, View tab, int id) {
        tab.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only the launch caused by
        // its own click. If the click started nothing it returns null, and the caller's
        // getComponent then throws.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void mineRowsOpenTheirPages() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = mineTab(a);
        // The privacy settings row is expected to stay hidden on this tab.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_yinsi_setting).getVisibility());
        assertEquals(SelectShowActivity.class.getName(), open(a, tab, R.id.img1).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(a, tab, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), open(a, tab, R.id.ll_mine_message).getComponent().getClassName());
        Intent privacy = open(a, tab, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        Intent terms = open(a, tab, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
    }

    @Test
    public void switchValueIsStoredAndShownOnANewTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch st = mineTab(a).findViewById(R.id.st_gxh);
        // Reading the current state first keeps the test independent of the switch's default
        // value.
        boolean was = st.isChecked();
        st.performClick();
        assertEquals(!was, BaseCoreManager.getInstance().isPersonalizedEnabled(a));
        // A second activity rebuilds the tab from stored state, so a matching switch shows the
        // value was persisted and not just held by the first view.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(!was, ((Switch) mineTab(again).findViewById(R.id.st_gxh)).isChecked());
    }
}
