/*
 * Checks that the bottom radio buttons and the ViewPager2 stay in step in both directions, and
 * that MainActivity needs two back presses to close.
 */
package com.seldelix.new_imageedit_28.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void tabsAndPagerInStepAndBackTwiceExits() {
        // Empties the database so the screen starts without wallpaper rows.
        TestSupport.rows();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        main.findViewById(R.id.rb_three).performClick();
        // rb_three selects page index 2, and moving the pager to 1 checks rb_two.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        // The first back press only shows the exit toast, and the second finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
