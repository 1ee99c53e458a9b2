/*
 * Resolves layout resource ids to concrete data binding classes for the view trees inflated from
 * them, and translates between layout tags, layout resource ids and binding-variable ids. A layout
 * resource id is first narrowed through a sparse table to a local number from 1 to 46. That number
 * selects one switch branch, which checks the root view's tag string before constructing the
 * matching binding implementation. A second, string-keyed table maps the same tags back to layout
 * resource ids, and a third maps binding-variable ids 0 to 7 to their names. All three tables are
 * static, filled once in static initialisers and only read afterwards, so each layout must appear
 * consistently in the constant list, the sparse table, the switch and the tag table.
 */
package com.seldelix.new_imageedit_28;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityCopyListBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityEmoJiListBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityEmojiShowBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityFrameBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityHeadImgShowBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityHeadImgTypeBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityImageEditBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityImagePingJieBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityImageTieZhiBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityMainBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureCornersBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureFilterBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureJingXiangBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureObscureBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivitySelectShowBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityThemeDetailBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityWallPaperMakeBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityWallPaperShowBindingImpl;
import com.seldelix.new_imageedit_28.databinding.ActivityWallpaperYuLanBindingImpl;
import com.seldelix.new_imageedit_28.databinding.DialogPermissionTipsBindingImpl;
import com.seldelix.new_imageedit_28.databinding.FraMain01BindingImpl;
import com.seldelix.new_imageedit_28.databinding.FraMain02BindingImpl;
import com.seldelix.new_imageedit_28.databinding.FraMain03BindingImpl;
import com.seldelix.new_imageedit_28.databinding.FraMainMyBindingImpl;
import com.seldelix.new_imageedit_28.databinding.FraWallpaperBindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImageEditStickerLayoutBindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImageEditTextStickerLayoutBindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao5BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieHaibao6BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban4BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban5BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutImgPingjieMoban6BindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutThemeListItemBindingImpl;
import com.seldelix.new_imageedit_28.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_imageedit_28.databinding.RecItemCopyBindingImpl;
import com.seldelix.new_imageedit_28.databinding.RecItemEmojiBindingImpl;
import com.seldelix.new_imageedit_28.databinding.RecItemFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the mapper contract for a fixed set of layouts. Instances hold no fields of their
 * own, only the shared static tables, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run contiguously from 1 to 46, one per layout. They start at 1 because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown resource id, and getDataBinder treats
   * only values above 0 as mapped, so a constant of 0 would make its layout look unknown. Each
   * value is also a switch label, so two constants sharing a value would not compile.
   */
  private static final int LAYOUT_ACTIVITYCOPYLIST = 1;

  private static final int LAYOUT_ACTIVITYEMOJILIST = 2;

  private static final int LAYOUT_ACTIVITYEMOJISHOW = 3;

  private static final int LAYOUT_ACTIVITYFRAME = 4;

  private static final int LAYOUT_ACTIVITYHEADIMGSHOW = 5;

  private static final int LAYOUT_ACTIVITYHEADIMGTYPE = 6;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 8;

  private static final int LAYOUT_ACTIVITYIMAGETIEZHI = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPICTURECORNERS = 12;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 13;

  private static final int LAYOUT_ACTIVITYPICTUREJINGXIANG = 14;

  private static final int LAYOUT_ACTIVITYPICTUREOBSCURE = 15;

  private static final int LAYOUT_ACTIVITYSELECTSHOW = 16;

  private static final int LAYOUT_ACTIVITYTHEMEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYWALLPAPERMAKE = 18;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 19;

  private static final int LAYOUT_ACTIVITYWALLPAPERYULAN = 20;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 21;

  private static final int LAYOUT_FRAMAIN01 = 22;

  private static final int LAYOUT_FRAMAIN02 = 23;

  private static final int LAYOUT_FRAMAIN03 = 24;

  private static final int LAYOUT_FRAMAINMY = 25;

  private static final int LAYOUT_FRAWALLPAPER = 26;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 27;

  private static final int LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT = 28;

  private static final int LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT = 29;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 30;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 31;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 32;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 33;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO5 = 34;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO6 = 35;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 36;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 37;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 38;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 39;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN5 = 40;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN6 = 41;

  private static final int LAYOUT_LAYOUTTHEMELISTITEM = 42;

  private static final int LAYOUT_LAYOUTTITLE = 43;

  private static final int LAYOUT_RECITEMCOPY = 44;

  private static final int LAYOUT_RECITEMEMOJI = 45;

  /**
   * This is the last of the 46 local numbers. The capacities passed to the lookup tables are only
   * initial sizes, so adding a layout past this count grows the tables rather than breaking them.
   */
  private static final int LAYOUT_RECITEMFRAME = 46;

  /**
   * Maps an R.layout resource id to the local number above. SparseIntArray keeps its keys in a
   * sorted int array and answers get by binary search without boxing. An absent key yields 0,
   * which is the not-mapped signal that both getDataBinder methods rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is initialised, before any method can read the table. Every local
    // number from 1 to 46 is used exactly once here, so every switch branch in getDataBinder is
    // reachable. A new layout needs a put here, a constant, a case and a tag entry; without the
    // put its branch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_list, LAYOUT_ACTIVITYCOPYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emo_ji_list, LAYOUT_ACTIVITYEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji_show, LAYOUT_ACTIVITYEMOJISHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_img_show, LAYOUT_ACTIVITYHEADIMGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_img_type, LAYOUT_ACTIVITYHEADIMGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_tie_zhi, LAYOUT_ACTIVITYIMAGETIEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_corners, LAYOUT_ACTIVITYPICTURECORNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_jing_xiang, LAYOUT_ACTIVITYPICTUREJINGXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_obscure, LAYOUT_ACTIVITYPICTUREOBSCURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_show, LAYOUT_ACTIVITYSELECTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_detail, LAYOUT_ACTIVITYTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper_make, LAYOUT_ACTIVITYWALLPAPERMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_yu_lan, LAYOUT_ACTIVITYWALLPAPERYULAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_sticker_layout, LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_text_sticker_layout, LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_5, LAYOUT_LAYOUTIMGPINGJIEHAIBAO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_6, LAYOUT_LAYOUTIMGPINGJIEHAIBAO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_5, LAYOUT_LAYOUTIMGPINGJIEMOBAN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_6, LAYOUT_LAYOUTIMGPINGJIEMOBAN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_list_item, LAYOUT_LAYOUTTHEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_copy, LAYOUT_RECITEMCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_emoji, LAYOUT_RECITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_frame, LAYOUT_RECITEMFRAME);
  }

  /**
   * Lists the mappers of other packages whose layouts and variables can also appear at runtime, so
   * that a caller combining mappers can consult them for ids this class does not know. Each call
   * builds a fresh list with three new mapper instances in the order of the add calls below, and
   * nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the backing array never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first, followed by the
    // mappers of two other packages. Each is a separate DataBinderMapper with its own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId in two steps. First, the
   * resource id is turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP; second, the
   * view's tag must equal the exact string for that layout, layout/<name>_0. For example,
   * R.layout.fra_main_02 gives local number 23, the LAYOUT_FRAMAIN02 branch runs, and a view
   * tagged layout/fra_main_02_0 yields a new FraMain02BindingImpl. An unmapped id returns null; a
   * mapped id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, such as a layout without a binding
    // class here or an id from another package, so 0 means this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the positive local numbers 1 to 46 exist, so this test separates mapped layouts from
    // everything else. The tag is never read for unmapped ids, so a null view passed with an
    // unmapped id returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by whichever branch runs. A null view with a mapped
      // id fails at this call with a NullPointerException.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to its layout, so this case is reported
      // separately from a tag of the wrong value, as a plain RuntimeException rather than an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 46 has its own branch, and every branch either returns or
      // throws. As a result, no case falls through to the next, and control reaches the final
      // return only for unmapped ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOPYLIST: {
          // equals is called on the literal, not on the tag. A tag that is not a String, or one
          // with a different suffix such as layout/activity_copy_list_1, fails the test and
          // reaches the throw below without causing a ClassCastException.
          if ("layout/activity_copy_list_0".equals(tag)) {
            return new ActivityCopyListBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the value the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_copy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJILIST: {
          if ("layout/activity_emo_ji_list_0".equals(tag)) {
            return new ActivityEmoJiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emo_ji_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJISHOW: {
          if ("layout/activity_emoji_show_0".equals(tag)) {
            return new ActivityEmojiShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoji_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAME: {
          if ("layout/activity_frame_0".equals(tag)) {
            return new ActivityFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADIMGSHOW: {
          if ("layout/activity_head_img_show_0".equals(tag)) {
            return new ActivityHeadImgShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_img_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADIMGTYPE: {
          if ("layout/activity_head_img_type_0".equals(tag)) {
            return new ActivityHeadImgTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_img_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if ("layout/activity_image_edit_0".equals(tag)) {
            return new ActivityImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETIEZHI: {
          if ("layout/activity_image_tie_zhi_0".equals(tag)) {
            return new ActivityImageTieZhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_tie_zhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURECORNERS: {
          if ("layout/activity_picture_corners_0".equals(tag)) {
            return new ActivityPictureCornersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_corners is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREJINGXIANG: {
          if ("layout/activity_picture_jing_xiang_0".equals(tag)) {
            return new ActivityPictureJingXiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_jing_xiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREOBSCURE: {
          if ("layout/activity_picture_obscure_0".equals(tag)) {
            return new ActivityPictureObscureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_obscure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSHOW: {
          if ("layout/activity_select_show_0".equals(tag)) {
            return new ActivitySelectShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEDETAIL: {
          if ("layout/activity_theme_detail_0".equals(tag)) {
            return new ActivityThemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERMAKE: {
          if ("layout/activity_wall_paper_make_0".equals(tag)) {
            return new ActivityWallPaperMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wall_paper_show_0".equals(tag)) {
            return new ActivityWallPaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERYULAN: {
          if ("layout/activity_wallpaper_yu_lan_0".equals(tag)) {
            return new ActivityWallpaperYuLanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_yu_lan is invalid. Received: " + tag);
        }
        // The dialog layout follows the same pattern as the activity layouts before it; only the
        // tag literal and the binding class differ.
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        // For the numbered fragment layouts the _0 is appended after the layout's own suffix. So
        // layout/fra_main_01_0 is accepted, while layout/fra_main_01 alone falls through to the
        // throw.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT: {
          if ("layout/layout_image_edit_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT: {
          if ("layout/layout_image_edit_text_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditTextStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_text_sticker_layout is invalid. Received: " + tag);
        }
        // The six haibao layouts use constants 30 to 35 and the six moban layouts use 36 to 41. If
        // two constants were swapped in INTERNAL_LAYOUT_ID_LOOKUP, a layout would reach a branch
        // whose tag check fails, so the mismatch would surface as an IllegalArgumentException
        // rather than a binding of the wrong type.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO5: {
          if ("layout/layout_img_pingjie_haibao_5_0".equals(tag)) {
            return new LayoutImgPingjieHaibao5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO6: {
          if ("layout/layout_img_pingjie_haibao_6_0".equals(tag)) {
            return new LayoutImgPingjieHaibao6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN5: {
          if ("layout/layout_img_pingjie_moban_5_0".equals(tag)) {
            return new LayoutImgPingjieMoban5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN6: {
          if ("layout/layout_img_pingjie_moban_6_0".equals(tag)) {
            return new LayoutImgPingjieMoban6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHEMELISTITEM: {
          if ("layout/layout_theme_list_item_0".equals(tag)) {
            return new LayoutThemeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_theme_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        // The rec_item layouts go through the same method, and each call creates a new binding
        // instance, so nothing is shared between the views of different items.
        case  LAYOUT_RECITEMCOPY: {
          if ("layout/rec_item_copy_0".equals(tag)) {
            return new RecItemCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMEMOJI: {
          if ("layout/rec_item_emoji_0".equals(tag)) {
            return new RecItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMFRAME: {
          if ("layout/rec_item_frame_0".equals(tag)) {
            return new RecItemFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout resource id through InnerLayoutIdLookup. A null
   * tag and an unknown tag both give 0, so a caller cannot tell them apart. For example,
   * layout/rec_item_emoji_0 gives R.layout.rec_item_emoji, while rec_item_emoji without the prefix
   * and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map access entirely. If no non-null tag has been looked up
    // yet, InnerLayoutIdLookup therefore stays uninitialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder class's static initialiser,
    // so the 46-entry map is built on the first call with a non-null tag and never rebuilt. The
    // JVM synchronises class initialisation, so concurrent first calls all see the fully filled
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id from InnerBrLookup; for example, 6 gives
   * titleRight and 0 gives _all. SparseArray.get returns null for any id outside 0 to 7, so an
   * unknown id yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The multi-root form of getDataBinder. It returns null at once for a null or empty array. For a
   * mapped layoutId it requires the first view to carry a tag and throws otherwise. Every
   * remaining case returns null, since no layout in this mapper is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot raise an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same narrowing as in the single-view method: 0 from the SparseIntArray means the
    // layout is not mapped here, and no tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and the other elements are not read. An array whose
      // first element is null fails here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map. As a static nested class it is initialised on the first use of
   * sKeys, not when DataBinderMapperImpl loads, so the map is built only if getLayoutId receives a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 46 up to a table of 64 slots, with a resize threshold of 48 at
     * the default load factor of 0.75, so the 46 puts below fit without a resize. Keys are the tag
     * strings that getDataBinder compares against, and values are the resource ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A tag therefore maps to an id that leads back to the
     * branch accepting that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each tag is the layout file name written as layout/<name>_0. Keep these strings identical
      // to the literals in getDataBinder; a difference in one place would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_copy_list_0", R.layout.activity_copy_list);
      sKeys.put("layout/activity_emo_ji_list_0", R.layout.activity_emo_ji_list);
      sKeys.put("layout/activity_emoji_show_0", R.layout.activity_emoji_show);
      sKeys.put("layout/activity_frame_0", R.layout.activity_frame);
      sKeys.put("layout/activity_head_img_show_0", R.layout.activity_head_img_show);
      sKeys.put("layout/activity_head_img_type_0", R.layout.activity_head_img_type);
      sKeys.put("layout/activity_image_edit_0", R.layout.activity_image_edit);
      sKeys.put("layout/activity_image_ping_jie_0", R.layout.activity_image_ping_jie);
      sKeys.put("layout/activity_image_tie_zhi_0", R.layout.activity_image_tie_zhi);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_picture_corners_0", R.layout.activity_picture_corners);
      sKeys.put("layout/activity_picture_filter_0", R.layout.activity_picture_filter);
      sKeys.put("layout/activity_picture_jing_xiang_0", R.layout.activity_picture_jing_xiang);
      sKeys.put("layout/activity_picture_obscure_0", R.layout.activity_picture_obscure);
      sKeys.put("layout/activity_select_show_0", R.layout.activity_select_show);
      sKeys.put("layout/activity_theme_detail_0", R.layout.activity_theme_detail);
      sKeys.put("layout/activity_wall_paper_make_0", R.layout.activity_wall_paper_make);
      sKeys.put("layout/activity_wall_paper_show_0", R.layout.activity_wall_paper_show);
      sKeys.put("layout/activity_wallpaper_yu_lan_0", R.layout.activity_wallpaper_yu_lan);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_wallpaper_0", R.layout.fra_wallpaper);
      sKeys.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      sKeys.put("layout/layout_image_edit_sticker_layout_0", R.layout.layout_image_edit_sticker_layout);
      sKeys.put("layout/layout_image_edit_text_sticker_layout_0", R.layout.layout_image_edit_text_sticker_layout);
      sKeys.put("layout/layout_img_pingjie_haibao_1_0", R.layout.layout_img_pingjie_haibao_1);
      sKeys.put("layout/layout_img_pingjie_haibao_2_0", R.layout.layout_img_pingjie_haibao_2);
      sKeys.put("layout/layout_img_pingjie_haibao_3_0", R.layout.layout_img_pingjie_haibao_3);
      sKeys.put("layout/layout_img_pingjie_haibao_4_0", R.layout.layout_img_pingjie_haibao_4);
      sKeys.put("layout/layout_img_pingjie_haibao_5_0", R.layout.layout_img_pingjie_haibao_5);
      sKeys.put("layout/layout_img_pingjie_haibao_6_0", R.layout.layout_img_pingjie_haibao_6);
      sKeys.put("layout/layout_img_pingjie_moban_1_0", R.layout.layout_img_pingjie_moban_1);
      sKeys.put("layout/layout_img_pingjie_moban_2_0", R.layout.layout_img_pingjie_moban_2);
      sKeys.put("layout/layout_img_pingjie_moban_3_0", R.layout.layout_img_pingjie_moban_3);
      sKeys.put("layout/layout_img_pingjie_moban_4_0", R.layout.layout_img_pingjie_moban_4);
      sKeys.put("layout/layout_img_pingjie_moban_5_0", R.layout.layout_img_pingjie_moban_5);
      sKeys.put("layout/layout_img_pingjie_moban_6_0", R.layout.layout_img_pingjie_moban_6);
      sKeys.put("layout/layout_theme_list_item_0", R.layout.layout_theme_list_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/rec_item_copy_0", R.layout.rec_item_copy);
      sKeys.put("layout/rec_item_emoji_0", R.layout.rec_item_emoji);
      sKeys.put("layout/rec_item_frame_0", R.layout.rec_item_frame);
    }
  }

  /**
   * Holds the binding-variable names and is initialised lazily on the first call to
   * convertBrIdToString, the same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 7 and inserted in ascending order. Each put therefore appends to the
     * end of the sorted key array without shifting earlier entries, and the capacity of 8 holds
     * all of them without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is _all, which data binding uses to signal a change to all variables at once. The
      // remaining ids follow the alphabetical order of the variable names, from funcationIndex at
      // 1 to titleStr at 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "funcationIndex");
      sKeys.put(2, "modelIndex");
      sKeys.put(3, "modelRes");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "onClickModel");
      sKeys.put(6, "titleRight");
      sKeys.put(7, "titleStr");
    }
  }
}
