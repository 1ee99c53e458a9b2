/*
 * Walks the first launch through to the main screen and prints what each stage shows. It builds
 * LauncherActivity, waits for the wallpaper table to be seeded, accepts the privacy dialog and
 * builds MainActivity from the intent the launcher started. It then waits until every visible
 * thumbnail in the first page's grid has loaded. Finally it prints the bottom tabs, category
 * titles and grid rows and renders the window into a PNG.
 */
package com.seldelix.new_imageedit_28;

import static com.seldelix.new_imageedit_28.TestSupport.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.ui.adapter.WallpaperAdapter;
import com.seldelix.new_imageedit_28.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.OneMainFragment;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import contenthost.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.stream.IntStream;

/** Start program (README): first run from LauncherActivity to the main screen, printed and saved as target/main_screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // ContentServer must be running before the launcher is built, because seeding starts while
        // the dialog is still open.
        ContentServer.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Launcher: privacy dialog shown: " + (dialog instanceof PermissionsDialog && dialog.isShowing()));
        until(() -> TestSupport.dao().getCount() > 0);
        System.out.println("Wallpaper table seeded from the content host: " + TestSupport.dao().getCount() + " rows");
        // Accepting only after seeding means the main screen opens with data. The launcher then
        // finishes itself, and its started intent is replayed into MainActivity.
        dialog.findViewById(PermissionsDialog.ID_YES).performClick();
        System.out.println("Privacy accepted");
        until(launcher::isFinishing);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // OneMainFragment hosts the wallpaper pages as child fragments. The wait covers both the
        // child being added and its view being created, since the grid lives in that view.
        Fragment one = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OneMainFragment).findFirst().get();
        until(() -> one.getChildFragmentManager().getFragments().size() > 0 && one.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView grid = one.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler);
        // Every visible cell's ImageView must hold a BitmapDrawable, meaning its image has loaded,
        // so the screenshot shows thumbnails rather than empty cells.
        until(() -> grid.getChildCount() > 0 && IntStream.range(0, grid.getChildCount())
                .allMatch(i -> ((ImageView) grid.getChildAt(i).findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable));
        System.out.println("Main screen (" + main.getClass().getSimpleName() + ")");
        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
            RadioButton rb = main.findViewById(id);
            // The checked tab is bracketed, for example "[A] B C D" when the first one is
            // selected.
            tabs.append(rb.isChecked() ? "[" + rb.getText() + "] " : rb.getText() + " ");
        }
        System.out.println("Bottom tabs: " + tabs);
        TabLayout tabLayout = one.requireView().findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        // Each tab uses a custom view whose tv TextView holds the category title.
        for (int i = 0; i < tabLayout.getTabCount(); i++)
            titles.append(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText()).append(' ');
        System.out.println("Wallpaper categories: " + titles);
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        System.out.println("Current page: " + adapter.getItemCount() + " wallpapers in 3 columns");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            WallpaperEntity e = adapter.getItem(i);
            System.out.println("  " + e.getType() + "  " + e.getUrl());
        }
        View decor = main.getWindow().getDecorView();
        // The @Config qualifier gives a 360x720 dp screen at xhdpi, twice the baseline density, so
        // the window is drawn at roughly 720x1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "main_screen.png");
        // target is relative to the working directory, and mkdirs creates it if it is absent.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
