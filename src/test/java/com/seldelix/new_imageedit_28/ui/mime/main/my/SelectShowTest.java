/*
 * Checks the collected-wallpaper page reached from the mine tab. page seeds wallpaper rows through
 * TestSupport.rows, opens MainActivity and switches to the mine tab. It then clicks the entry that
 * launches SelectShowActivity, builds that activity from the captured intent, waits until its
 * WallpaperSelectFragment is attached, and returns that fragment's view. The two tests compare the
 * list size and the empty-state view against which seeded rows end in 1.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.my;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.TestSupport;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.WallpaperSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectShowTest {
    private View page(String... rows) {
        TestSupport.rows(rows);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        Fragment my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyMainFragment).findFirst().get();
        // until polls because the tab fragment's view may not exist right after the click.
        until(() -> my.getView() != null);
        my.requireView().findViewById(R.id.img1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectShowActivity.class.getName(), intent.getComponent().getClassName());
        SelectShowActivity show = Robolectric.buildActivity(SelectShowActivity.class, intent).setup().get();
        // A one-element array lets the lambda passed to until store the fragment it finds, since a
        // lambda can capture only effectively final locals.
        Fragment[] f = new Fragment[1];
        until(() -> (f[0] = show.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof WallpaperSelectFragment).findFirst().orElse(null)) != null);
        return f[0].requireView();
    }

    @Test
    public void listsCollectedWallpapers() {
        // Each row is a type, a colon and a flag. Two of these three end in 1, and the list is
        // expected to show exactly those two, whatever their type.
        View page = page("插画:1", "插画:0", "动态壁纸:1");
        RecyclerView recycler = page.findViewById(R.id.recycler);
        until(() -> recycler.getAdapter().getItemCount() == 2);
        // zwtit is the empty-state view; it must stay hidden while the list has items.
        assertEquals(View.GONE, page.findViewById(R.id.zwtit).getVisibility());
    }

    @Test
    public void showsEmptyStateWithoutCollected() {
        View page = page("插画:0");
        // With no row flagged 1, the test waits for the empty-state view to appear and then
        // expects an adapter with zero items.
        until(() -> page.findViewById(R.id.zwtit).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
