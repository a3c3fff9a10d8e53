/*
 * Resolves a data-binding object for an inflated layout. It looks the layout resource id up in
 * layoutCodes, checks the root view's tag string, and then constructs the binding class named in
 * the matching switch case. The reverse path, from tag string to layout id, runs through
 * LayoutTagMap, and BrIdNames turns binding-variable ids back into names. All three tables are
 * filled once in static initializers and only read afterwards. Unknown layouts and tags yield null
 * or 0 rather than an exception, while a known layout with a missing or mismatched tag throws.
 */
package com.galtanix.batteryanimations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAppSettingBinding;
import app.databinding.ActivityBatteryInfoBinding;
import app.databinding.ActivityChargingAlarmBinding;
import app.databinding.ActivityChargingAnimationBinding;
import app.databinding.ActivitySelectAnimationBinding;
import app.databinding.ActivityWallpaperBinding;
import app.databinding.CustomXhiomiPermissionLayoutBinding;
import app.databinding.GifCardBinding;
import app.databinding.GifImageBinding;
import app.databinding.MainScreenBinding;
import app.databinding.OverlayPermissionLayoutBinding;
import app.databinding.PanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutCodes = new SparseIntArray(12);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats any value not above 0 as a layout this mapper does not handle.
        layoutCodes.put(R.layout.activity_app_setting, 1);
        layoutCodes.put(R.layout.activity_battery_info, 2);
        layoutCodes.put(R.layout.activity_charging_alarm, 3);
        layoutCodes.put(R.layout.activity_charging_animation, 4);
        layoutCodes.put(R.layout.activity_main, 5);
        layoutCodes.put(R.layout.activity_select_animation, 6);
        layoutCodes.put(R.layout.activity_view_full_screen, 7);
        layoutCodes.put(R.layout.activity_wallpaper, 8);
        layoutCodes.put(R.layout.battery_optimization_layout, 9);
        layoutCodes.put(R.layout.custom_layout_animations_items, 10);
        // This raw id is the same value LayoutTagMap pairs with the
        // "layout/custom_xhiomi_permission_layout_0" tag, and index 11 builds
        // CustomXhiomiPermissionLayoutBinding, so these three places must change together.
        layoutCodes.put(2131558466, 11);
        layoutCodes.put(R.layout.overlay_permission_layout, 12);
    }

    /**
     * Inverse table used by getLayoutId. Each key is "layout/" plus the layout name plus "_0",
     * which are the same strings getDataBinder compares against the view tag.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(12);

        static {
            layoutTags.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
            layoutTags.put("layout/activity_battery_info_0", R.layout.activity_battery_info);
            layoutTags.put("layout/activity_charging_alarm_0", R.layout.activity_charging_alarm);
            layoutTags.put("layout/activity_charging_animation_0", R.layout.activity_charging_animation);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/activity_select_animation_0", R.layout.activity_select_animation);
            layoutTags.put("layout/activity_view_full_screen_0", R.layout.activity_view_full_screen);
            layoutTags.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
            layoutTags.put("layout/battery_optimization_layout_0", R.layout.battery_optimization_layout);
            layoutTags.put("layout/custom_layout_animations_items_0", R.layout.custom_layout_animations_items);
            layoutTags.put("layout/custom_xhiomi_permission_layout_0", 2131558466);
            layoutTags.put("layout/overlay_permission_layout_0", R.layout.overlay_permission_layout);
        }
    }

    /**
     * Returns a new one-element list holding the base-adapters library's mapper, declaring it as a
     * further mapper alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Uses a two-stage check: layoutId selects a case through layoutCodes, and the view tag must
     * then equal that case's exact tag string. For example, R.layout.activity_main maps to 5, and
     * a view tagged "layout/activity_main_0" yields a MainScreenBinding. The class built in each
     * case is whatever that case names, not one derived from the layout name.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag is an error here, not a fallback to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal, so a tag of another type or a different
                    // string reaches the throw below, with the received tag in the message.
                    if ("layout/activity_app_setting_0".equals(tag)) {
                        return new ActivityAppSettingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_battery_info_0".equals(tag)) {
                        return new ActivityBatteryInfoBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_battery_info is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_charging_alarm_0".equals(tag)) {
                        return new ActivityChargingAlarmBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_charging_alarm is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_charging_animation_0".equals(tag)) {
                        return new ActivityChargingAnimationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_charging_animation is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_select_animation_0".equals(tag)) {
                        return new ActivitySelectAnimationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_animation is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_view_full_screen_0".equals(tag)) {
                        return new GifCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_full_screen is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_wallpaper_0".equals(tag)) {
                        return new ActivityWallpaperBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
                case 9:
                    if ("layout/battery_optimization_layout_0".equals(tag)) {
                        return new PanelBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for battery_optimization_layout is invalid. Received: " + tag);
                case 10:
                    if ("layout/custom_layout_animations_items_0".equals(tag)) {
                        return new GifImageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for custom_layout_animations_items is invalid. Received: " + tag);
                case 11:
                    if ("layout/custom_xhiomi_permission_layout_0".equals(tag)) {
                        return new CustomXhiomiPermissionLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for custom_xhiomi_permission_layout is invalid. Received: " + tag);
                case 12:
                    if ("layout/overlay_permission_layout_0".equals(tag)) {
                        return new OverlayPermissionLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for overlay_permission_layout is invalid. Received: " + tag);
                // Only reached if layoutCodes held an index with no case; indexes 1 to 12 each
                // have one.
                default:
                    return null;
            }
        }
        // Layouts absent from layoutCodes read as 0 and end here without the view being touched.
        return null;
    }

    /**
     * This multi-root variant never builds a binding. It returns null when views is null or empty,
     * when the layout is not in layoutCodes, or when the first view has a tag. It throws only when
     * a known layout's first view has no tag, and only views[0] is inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Null and unknown tags both map to 0. For example, "layout/activity_main_0" gives
     * R.layout.activity_main, while "layout/foo_0" gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * SparseArray.get returns null for ids absent from BrIdNames, so only id 0 has a name.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return BrIdNames.brNames.get(id);
    }

    /**
     * Holds a single entry, which names id 0 "_all".
     */
    public static final class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
