/*
 * Picks the view binding class for an inflated layout root, for the data binding library. A static
 * table turns each of 46 layout resource ids into an index from 1 to 46. getDataBinder looks the
 * layout up there, then checks the root view's tag string to choose the binding class, including a
 * landscape variant for activity_end_live. getLayoutId goes the other way, from a tag string to a
 * resource id by reflection on R.layout, and accepts only ids in the table. convertBrIdToString
 * knows only _all, and collectDependencies returns the mappers of the androidx base adapters and
 * Epoxy data binding modules.
 */
package com.zenlalia.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every index stored in layoutIds has a matching case in getDataBinder, so adding a layout means
 * adding both a table entry and a case. A layout missing from the table gets null from both
 * getDataBinder overloads and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding in getDataBinder's switch.
  private static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0 mean
    // "not one of this module's layouts" in getDataBinder and getLayoutId. The 46 entries fill the
    // initial capacity given above, so the array does not grow.
    layoutIds.put(com.zenlalia.android.R.layout.activity_broadcast_config, 1);
    layoutIds.put(com.zenlalia.android.R.layout.activity_camera_preview, 2);
    layoutIds.put(com.zenlalia.android.R.layout.activity_deposit, 3);
    // activity_end_live has a portrait and a landscape binding but a single resource id, so one
    // index covers both, and case 4 tells them apart by tag.
    layoutIds.put(com.zenlalia.android.R.layout.activity_end_live, 4);
    layoutIds.put(com.zenlalia.android.R.layout.activity_login, 5);
    layoutIds.put(com.zenlalia.android.R.layout.activity_main, 6);
    layoutIds.put(com.zenlalia.android.R.layout.activity_phone_bind, 7);
    layoutIds.put(com.zenlalia.android.R.layout.activity_phone_login, 8);
    layoutIds.put(com.zenlalia.android.R.layout.activity_splash, 9);
    layoutIds.put(com.zenlalia.android.R.layout.activity_webview, 10);
    layoutIds.put(com.zenlalia.android.R.layout.app_item, 11);
    layoutIds.put(com.zenlalia.android.R.layout.base_progress_view, 12);
    layoutIds.put(com.zenlalia.android.R.layout.fragmant_panel_chat_room, 13);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_action_sheet, 14);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_alert_dialog, 15);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_anchor_profile, 16);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_app_selector, 17);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_camera_config, 18);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_campaign, 19);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_discover, 20);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_edit_nickname, 21);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_edit_profile, 22);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_edit_signature, 23);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_follow, 24);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_game_category, 25);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_game_config, 26);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_main_event, 27);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_main_search, 28);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_main_search_history, 29);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_orientation_picker, 30);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_panel, 31);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_panel_about, 32);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_player, 33);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_player_controller, 34);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_profile, 35);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_recommendation_event, 36);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_region_cdoe, 37);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_section, 38);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_setting, 39);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_third_party_login, 40);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_user_card, 41);
    layoutIds.put(com.zenlalia.android.R.layout.fragment_user_list, 42);
    layoutIds.put(com.zenlalia.android.R.layout.layout_chat_room, 43);
    layoutIds.put(com.zenlalia.android.R.layout.layout_room_detail_anchor_info, 44);
    layoutIds.put(com.zenlalia.android.R.layout.layout_room_detail_info, 45);
    // Index 46 is the highest, matching the last case of the switch below.
    layoutIds.put(com.zenlalia.android.R.layout.layout_room_detail_user_info, 46);
  }

  /**
   * Turns a single root view into its binding. For example, the id of activity_login maps to 5,
   * and a root tagged "layout/activity_login_0" yields ActivityLoginBindingImpl. An id outside the
   * table returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required once the layout is known here. A missing tag throws a RuntimeException
      // rather than returning null, so callers cannot tell it apart from other failures by the
      // return value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag against the exact string for its layout, including the _0 suffix.
      // Any mismatch throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // and falls to the throw below.
          if ("layout/activity_broadcast_config_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityBroadcastConfigBindingImpl(component, view);
          }
          // A view inflated from another layout but passed with this layout's id ends up here
          // instead of getting a wrong binding.
          throw new IllegalArgumentException("The tag for activity_broadcast_config is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_camera_preview_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case 4: {
          // Both tags belong to the same resource id, and the folder prefix picks the class. A
          // root tagged from layout-land gets ActivityEndLiveBindingLandImpl, and one tagged from
          // layout gets ActivityEndLiveBindingImpl.
          if ("layout-land/activity_end_live_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityEndLiveBindingLandImpl(component, view);
          }
          // Checked after the landscape tag; because the two strings differ, the order does not
          // change the result.
          if ("layout/activity_end_live_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityEndLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_end_live is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_phone_bind_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityPhoneBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_bind is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new com.zenlalia.android.databinding.ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/app_item_0".equals(tag)) {
            return new com.zenlalia.android.databinding.AppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/base_progress_view_0".equals(tag)) {
            return new com.zenlalia.android.databinding.BaseProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_progress_view is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragmant_panel_chat_room_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmantPanelChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmant_panel_chat_room is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_action_sheet_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentActionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_sheet is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_anchor_profile_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentAnchorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_profile is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_app_selector_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentAppSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_selector is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_camera_config_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentCameraConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_config is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_campaign_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_edit_nickname_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_nickname is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_edit_signature_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentEditSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_signature is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_game_category_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentGameCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_category is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_game_config_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentGameConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_config is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/fragment_main_event_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentMainEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_event is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_main_search_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_search is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_main_search_history_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentMainSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_search_history is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_orientation_picker_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentOrientationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orientation_picker is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_panel_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panel is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_panel_about_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentPanelAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panel_about is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_player_controller_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_controller is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_recommendation_event_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentRecommendationEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommendation_event is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_region_cdoe_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentRegionCdoeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_region_cdoe is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_section_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_third_party_login_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentThirdPartyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_login is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_user_card_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_card is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new com.zenlalia.android.databinding.FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/layout_chat_room_0".equals(tag)) {
            return new com.zenlalia.android.databinding.LayoutChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_room is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/layout_room_detail_anchor_info_0".equals(tag)) {
            return new com.zenlalia.android.databinding.LayoutRoomDetailAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_detail_anchor_info is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/layout_room_detail_info_0".equals(tag)) {
            return new com.zenlalia.android.databinding.LayoutRoomDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_detail_info is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/layout_room_detail_user_info_0".equals(tag)) {
            return new com.zenlalia.android.databinding.LayoutRoomDetailUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_detail_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every index from 1 to 46 either
    // returns or throws in its case.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array. For a known layout it still
   * demands a tag on the first view and throws if that tag is null. Every other input gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known layouts whose first view has a tag, since no case builds a multi-root
    // binding.
    return null;
  }

  /**
   * A root tag reads "layout/<name>_0"; its layout id is returned when the name is one of this
   * module's layouts, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // end is the index of the last underscore, or -1 for a null tag. For "layout/activity_login_0"
    // it is 21, just before the trailing 0.
    int end = tag == null ? -1 : tag.lastIndexOf('_');
    // end below 7, the length of "layout/", rejects null tags and tags with no underscore after
    // the prefix. The end test runs first so startsWith is never called on null. Tags from other
    // folders, such as "layout-land/activity_end_live_0", fail the prefix test and give 0.
    if(end < "layout/".length() || !tag.startsWith("layout/")) {
      return 0;
    }
    try {
      // Only the text between the prefix and the last underscore is used as the field name;
      // "layout/activity_login_0" gives "activity_login". getInt(null) reads the static int field,
      // and a name with no such field throws NoSuchFieldException.
      int id = com.zenlalia.android.R.layout.class.getField(tag.substring("layout/".length(), end)).getInt(null);
      // A field that exists but holds an id outside the table gives 0, so only the 46 mapped
      // layouts are reported.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Lookup failures become 0, the same "unknown" value used for malformed tags.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) has a name; any other id gives null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returns fresh mapper instances from the base adapters and Epoxy modules on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
}
