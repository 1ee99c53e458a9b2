/*
 * until is the shared wait for asynchronous app work. dao reaches the wallpaper table of the app's
 * database. rows resets the database to a given set of wallpaper rows.
 */
package com.seldelix.new_imageedit_28;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.dao.WallpaperDao;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Test helpers: bounded polling of main-looper and background work; wallpaper rows. */
public class TestSupport {
    public static void until(BooleanSupplier done) {
        // At most 300 rounds, each advancing the main looper's clock 20 ms and sleeping 20 ms for
        // background threads, about 6 s in all. The final idle flushes work posted after the last
        // check.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    public static WallpaperDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();
    }

    /** Empties the tables and inserts one row per "type:collect" spec, url http://data.wallpapers.example/moban/img/wp_0N.png. */
    public static WallpaperDao rows(String... specs) {
        // clearAllTables empties every table, not only the wallpaper one.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        WallpaperEntity[] entities = new WallpaperEntity[specs.length];
        for (int i = 0; i < specs.length; i++) {
            entities[i] = new WallpaperEntity();
            entities[i].setType(specs[i].split(":")[0]);
            // A spec without a colon, or with a non-numeric flag, throws here. The tenth row and
            // later get names like wp_010.
            entities[i].setIscollect(Integer.parseInt(specs[i].split(":")[1]));
            entities[i].setUrl("http://data.wallpapers.example/moban/img/wp_0" + (i + 1) + ".png");
        }
        dao().insert(Arrays.asList(entities));
        return dao();
    }
}
