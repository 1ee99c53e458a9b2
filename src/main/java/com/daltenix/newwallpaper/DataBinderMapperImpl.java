/*
 * Resolves a layout resource id to its binding object, after checking that the root view's tag
 * names the same layout, and turns such a tag back into a layout id. Both directions go through
 * two parallel arrays. Index i in LAYOUT_IDS and index i in LAYOUT_NAMES must describe the same
 * layout, and the switch in getDataBinder depends on that same order.
 */
package com.daltenix.newwallpaper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenix.newwallpaper.databinding.ActivityEmoticonShowBindingImpl;
import com.daltenix.newwallpaper.databinding.ActivityHeadImageShowBindingImpl;
import com.daltenix.newwallpaper.databinding.ActivityWallpaperListBindingImpl;
import com.daltenix.newwallpaper.databinding.ActivityWallpaperShowBindingImpl;
import com.daltenix.newwallpaper.databinding.LayoutToolbarBindingImpl;
import com.gyjw.gjxlhg.R;

/** Maps this package's five bound layouts to their bindings; its bindings use no variables by id. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order matters: position i here, in LAYOUT_NAMES and in the switch below must all refer to the
   * same layout, or a layout gets the wrong binding class.
   */
  private static final int[] LAYOUT_IDS = {R.layout.activity_emoticon_show, R.layout.activity_head_image_show,
      R.layout.activity_wallpaper_list, R.layout.activity_wallpaper_show, R.layout.layout_toolbar};

  private static final String[] LAYOUT_NAMES = {"activity_emoticon_show", "activity_head_image_show",
      "activity_wallpaper_list", "activity_wallpaper_show", "layout_toolbar"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] != layoutId) continue;
      Object tag = view.getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
      // The root must carry the tag "layout/<name>_0". For R.layout.layout_toolbar (index 4), only
      // "layout/layout_toolbar_0" passes, and the default branch then builds the toolbar binding.
      if (!("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new ActivityEmoticonShowBindingImpl(component, view);
        case 1: return new ActivityHeadImageShowBindingImpl(component, view);
        case 2: return new ActivityWallpaperListBindingImpl(component, view);
        case 3: return new ActivityWallpaperShowBindingImpl(component, view);
        default: return new LayoutToolbarBindingImpl(component, view);
      }
    }
    // A layout id that is not one of the five gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not mapped here, so every call gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < LAYOUT_NAMES.length; i++) {
      if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) return LAYOUT_IDS[i];
    }
    // An unknown tag gives 0, and so does a null tag, since equals with a null argument is false.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
