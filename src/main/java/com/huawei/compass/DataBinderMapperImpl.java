/*
 * Connects the app's data-binding layouts to their binding classes so a binding object can be
 * built for an inflated view. A layout resource id is first turned into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. That number selects a switch branch, which checks the root
 * view's tag and constructs the matching binding. getLayoutId runs the other way, from a tag
 * string to a layout resource id, and convertBrIdToString turns a BR field id into its name. All
 * lookup tables are static and filled once in static initializers, so each layout must appear
 * consistently in INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup.
 */
package com.huawei.compass;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHwCompassBindingImpl;
import unnamed.CalibrateDrawCircleLayoutBindingImpl;
import unnamed.CameraUseTipsBindingImpl;
import unnamed.FragmentCalibrateBindingImpl;
import unnamed.FragmentCompassBindingImpl;
import unnamed.FragmentLevelBindingImpl;
import unnamed.FragmentMainBindingImpl;
import unnamed.FragmentMapBindingImpl;
import unnamed.FragmentPrivacyBindingImpl;
import unnamed.FragmentSettingBindingImpl;
import unnamed.MapLayerSelectViewBindingImpl;
import unnamed.MapLayerSelectViewItemBindingImpl;
import unnamed.MapPoiInfoViewBindingImpl;
import unnamed.MapPoiTipViewBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder treats only values above 0 as known layouts; a layout given 0 would
   * never be bound.
   */
  private static final int LAYOUT_ACTIVITYHWCOMPASS = 1;

  private static final int LAYOUT_CALIBRATEDRAWCIRCLELAYOUT = 2;

  private static final int LAYOUT_CAMERAUSETIPS = 3;

  private static final int LAYOUT_FRAGMENTCALIBRATE = 4;

  private static final int LAYOUT_FRAGMENTCOMPASS = 5;

  private static final int LAYOUT_FRAGMENTLEVEL = 6;

  private static final int LAYOUT_FRAGMENTMAIN = 7;

  private static final int LAYOUT_FRAGMENTMAP = 8;

  private static final int LAYOUT_FRAGMENTPRIVACY = 9;

  private static final int LAYOUT_FRAGMENTSETTING = 10;

  private static final int LAYOUT_MAPLAYERSELECTVIEW = 11;

  private static final int LAYOUT_MAPLAYERSELECTVIEWITEM = 12;

  private static final int LAYOUT_MAPPOIINFOVIEW = 13;

  private static final int LAYOUT_MAPPOITIPVIEW = 14;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the initial capacity
   * of 14 matches the fourteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_compass, LAYOUT_ACTIVITYHWCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibrate_draw_circle_layout, LAYOUT_CALIBRATEDRAWCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_use_tips, LAYOUT_CAMERAUSETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calibrate, LAYOUT_FRAGMENTCALIBRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level, LAYOUT_FRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_layer_select_view, LAYOUT_MAPLAYERSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_layer_select_view_item, LAYOUT_MAPLAYERSELECTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_poi_info_view, LAYOUT_MAPPOIINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_poi_tip_view, LAYOUT_MAPPOITIPVIEW);
  }

  /**
   * Lists exactly one other mapper, the base adapters DataBinderMapperImpl, as this mapper's
   * dependency, in a fresh list sized for that single entry.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id yields 0 here, which skips the whole block and makes the method
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and must be present; a null tag throws RuntimeException
      // before any branch is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the tag "layout/<name>_0" for its own layout. For example,
      // R.layout.fragment_map maps to 8, and a view tagged "layout/fragment_map_0" yields a
      // FragmentMapBindingImpl. Any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHWCOMPASS: {
          if("layout/activity_hw_compass_0".equals(tag)) {
            return new ActivityHwCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATEDRAWCIRCLELAYOUT: {
          if("layout/calibrate_draw_circle_layout_0".equals(tag)) {
            return new CalibrateDrawCircleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibrate_draw_circle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAUSETIPS: {
          if("layout/camera_use_tips_0".equals(tag)) {
            return new CameraUseTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_use_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALIBRATE: {
          if("layout/fragment_calibrate_0".equals(tag)) {
            return new FragmentCalibrateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calibrate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVEL: {
          if("layout/fragment_level_0".equals(tag)) {
            return new FragmentLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLAYERSELECTVIEW: {
          if("layout/map_layer_select_view_0".equals(tag)) {
            return new MapLayerSelectViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_layer_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLAYERSELECTVIEWITEM: {
          if("layout/map_layer_select_view_item_0".equals(tag)) {
            return new MapLayerSelectViewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_layer_select_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPOIINFOVIEW: {
          if("layout/map_poi_info_view_0".equals(tag)) {
            return new MapPoiInfoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_poi_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPOITIPVIEW: {
          if("layout/map_poi_tip_view_0".equals(tag)) {
            return new MapPoiTipViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_poi_tip_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every branch
    // either returns or throws and each internal number from 1 to 14 has its own branch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws. No
    // binding is constructed for any layout, so this overload returns null whenever it does not
    // throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the result for any tag not listed
    // in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the string map
    // is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all and BR.viewModel, because SparseArray.get yields
    // null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the two BR ids and their names. As a nested class, its table is built on first access
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps each tag string of the form "layout/<name>_0" to its R.layout id, the reverse of the tag
   * checks in getDataBinder. The same fourteen layouts appear here as in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_hw_compass_0", R.layout.activity_hw_compass);
      sKeys.put("layout/calibrate_draw_circle_layout_0", R.layout.calibrate_draw_circle_layout);
      sKeys.put("layout/camera_use_tips_0", R.layout.camera_use_tips);
      sKeys.put("layout/fragment_calibrate_0", R.layout.fragment_calibrate);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/map_layer_select_view_0", R.layout.map_layer_select_view);
      sKeys.put("layout/map_layer_select_view_item_0", R.layout.map_layer_select_view_item);
      sKeys.put("layout/map_poi_info_view_0", R.layout.map_poi_info_view);
      sKeys.put("layout/map_poi_tip_view_0", R.layout.map_poi_tip_view);
    }
  }
}
