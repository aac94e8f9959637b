/*
 * Resolves a generated binding object for an inflated view. getDataBinder turns the layout
 * resource id into a local id through layoutIdMap, checks the view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to the layout resource id through LayoutTags, and convertBrIdToString
 * names the variable ids held in BrIdNames. The tables are static, filled in static initializers
 * when each class loads, and only read by the code in this file afterwards. collectDependencies
 * returns the mappers of two other libraries, for the data binding framework to use alongside this
 * one.
 */
package com.alratia.softmask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.databinding.ActivityAboutUsBindingImpl;
import com.alratia.softmask.databinding.ActivityBleDeviceBindingImpl;
import com.alratia.softmask.databinding.ActivityChangePwdBindingImpl;
import com.alratia.softmask.databinding.ActivityCommandBindingImpl;
import com.alratia.softmask.databinding.ActivityDeviceListBindingImpl;
import com.alratia.softmask.databinding.ActivityDeviceManagerBindingImpl;
import com.alratia.softmask.databinding.ActivityFirmwareUpdateBindingImpl;
import com.alratia.softmask.databinding.ActivityForgetPwdBindingImpl;
import com.alratia.softmask.databinding.ActivityH5BindingImpl;
import com.alratia.softmask.databinding.ActivityLoginBindingBindingImpl;
import com.alratia.softmask.databinding.ActivityLoginBindingImpl;
import com.alratia.softmask.databinding.ActivityMainBindingImpl;
import com.alratia.softmask.databinding.ActivityMusicListBindingImpl;
import com.alratia.softmask.databinding.ActivityRegisterBindingImpl;
import com.alratia.softmask.databinding.ActivitySleepMagnetBindingImpl;
import com.alratia.softmask.databinding.ActivitySleepSettingBindingImpl;
import com.alratia.softmask.databinding.ActivitySplashBindingImpl;
import com.alratia.softmask.databinding.ActivityUserFeedbackBindingImpl;
import com.alratia.softmask.databinding.ActivityUserInfoEditBindingImpl;
import com.alratia.softmask.databinding.DialogDfuUpdateBindingImpl;
import com.alratia.softmask.databinding.DialogSleepBindingImpl;
import com.alratia.softmask.databinding.FragmentMineBindingImpl;
import com.alratia.softmask.databinding.FragmentMusicListBindingImpl;
import com.alratia.softmask.databinding.FragmentSleepBindingImpl;
import com.alratia.softmask.databinding.FragmentSleepDataBindingImpl;
import com.alratia.softmask.databinding.FragmentSleepDataDayBindingImpl;
import com.alratia.softmask.databinding.FragmentSleepDataMonthBindingImpl;
import com.alratia.softmask.databinding.FragmentSleepDataWeekBindingImpl;
import com.alratia.softmask.databinding.LayoutTitleBarBindingImpl;
import com.alratia.softmask.databinding.ViewGuideBindingImpl;
import com.alratia.softmask.databinding.ViewPopupDataBindingImpl;
import com.alratia.softmask.databinding.ViewPopupJobBindingImpl;
import com.alratia.softmask.databinding.ViewPopupUserHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. The LAYOUT_ constants, layoutIdMap,
 * LayoutTags and the switch in getDataBinder must list the same 33 layouts with the same numbers.
 * A layout missing from any of them fails to bind or binds the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These constants hold the same numbers as layoutIdMap's values and the switch labels, but
     * neither uses them: both repeat the literals, so changing a constant alone changes no lookup.
     */
    public static final int LAYOUT_ACTIVITYABOUTUS = 1;
    public static final int LAYOUT_ACTIVITYBLEDEVICE = 2;
    public static final int LAYOUT_ACTIVITYCHANGEPWD = 3;
    public static final int LAYOUT_ACTIVITYCOMMAND = 4;
    public static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 5;
    public static final int LAYOUT_ACTIVITYFORGETPWD = 6;
    public static final int LAYOUT_ACTIVITYH5 = 7;
    public static final int LAYOUT_ACTIVITYLOGIN = 8;
    public static final int LAYOUT_ACTIVITYLOGINBINDING = 9;
    public static final int LAYOUT_ACTIVITYMAIN = 10;
    public static final int LAYOUT_ACTIVITYMUSICLIST = 11;
    public static final int LAYOUT_ACTIVITYREGISTER = 12;
    public static final int LAYOUT_ACTIVITYSLEEPMAGNET = 13;
    public static final int LAYOUT_ACTIVITYSLEEPSETTING = 14;
    public static final int LAYOUT_ACTIVITYSPLASH = 15;
    public static final int LAYOUT_ACTIVITYUSERFEEDBACK = 16;
    public static final int LAYOUT_ACTIVITYUSERINFOEDIT = 17;
    public static final int LAYOUT_DIALOGDFUUPDATE = 18;
    public static final int LAYOUT_DIALOGSLEEP = 19;
    public static final int LAYOUT_FRAGMENTMINE = 20;
    public static final int LAYOUT_FRAGMENTMUSICLIST = 21;
    public static final int LAYOUT_FRAGMENTSLEEP = 22;
    public static final int LAYOUT_FRAGMENTSLEEPDATA = 23;
    public static final int LAYOUT_FRAGMENTSLEEPDATADAY = 24;
    public static final int LAYOUT_FRAGMENTSLEEPDATAMONTH = 25;
    public static final int LAYOUT_FRAGMENTSLEEPDATAWEEK = 26;
    public static final int LAYOUT_LAYOUTTITLEBAR = 27;
    public static final int LAYOUT_VIEWGUIDE = 28;
    public static final int LAYOUT_VIEWPOPUPJOB = 29;
    public static final int LAYOUT_VIEWPOPUPUSERHEADER = 30;
    /**
     * The last three local ids, 31 to 33, follow view_popup_user_header rather than sitting in
     * name order; the number, not the position, is what the table and the switch must agree on.
     */
    public static final int LAYOUT_ACTIVITYDEVICELIST = 31;
    public static final int LAYOUT_ACTIVITYDEVICEMANAGER = 32;
    public static final int LAYOUT_VIEWPOPUPDATA = 33;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and 0 means the
     * layout does not belong to this mapper. The capacity of 32 is only a first size: the array
     * grows as the 33 layouts go in.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(32);

    static {
        // Keys are the app's layout resource ids and values are the local ids; for example
        // R.layout.activity_h5 maps to 7, which getDataBinder takes to case 7 and
        // ActivityH5BindingImpl.
        layoutIdMap.put(R.layout.activity_about_us, 1);
        layoutIdMap.put(R.layout.activity_ble_device, 2);
        layoutIdMap.put(R.layout.activity_change_pwd, 3);
        layoutIdMap.put(R.layout.activity_command, 4);
        layoutIdMap.put(R.layout.activity_firmware_update, 5);
        layoutIdMap.put(R.layout.activity_forget_pwd, 6);
        layoutIdMap.put(R.layout.activity_h5, 7);
        layoutIdMap.put(R.layout.activity_login, 8);
        layoutIdMap.put(R.layout.activity_login_binding, 9);
        layoutIdMap.put(R.layout.activity_main, 10);
        layoutIdMap.put(R.layout.activity_music_list, 11);
        layoutIdMap.put(R.layout.activity_register, 12);
        layoutIdMap.put(R.layout.activity_sleep_magnet, 13);
        layoutIdMap.put(R.layout.activity_sleep_setting, 14);
        layoutIdMap.put(R.layout.activity_splash, 15);
        layoutIdMap.put(R.layout.activity_user_feedback, 16);
        layoutIdMap.put(R.layout.activity_user_info_edit, 17);
        layoutIdMap.put(R.layout.dialog_dfu_update, 18);
        layoutIdMap.put(R.layout.dialog_sleep, 19);
        layoutIdMap.put(R.layout.fragment_mine, 20);
        layoutIdMap.put(R.layout.fragment_music_list, 21);
        layoutIdMap.put(R.layout.fragment_sleep, 22);
        layoutIdMap.put(R.layout.fragment_sleep_data, 23);
        layoutIdMap.put(R.layout.fragment_sleep_data_day, 24);
        layoutIdMap.put(R.layout.fragment_sleep_data_month, 25);
        layoutIdMap.put(R.layout.fragment_sleep_data_week, 26);
        layoutIdMap.put(R.layout.layout_title_bar, 27);
        layoutIdMap.put(R.layout.view_guide, 28);
        layoutIdMap.put(R.layout.view_popup_job, 29);
        layoutIdMap.put(R.layout.view_popup_user_header, 30);
        layoutIdMap.put(R.layout.activity_device_list, 31);
        layoutIdMap.put(R.layout.activity_device_manager, 32);
        // Putting the same resource id twice would keep only the last value, so each layout must
        // appear here once.
        layoutIdMap.put(R.layout.view_popup_data, 33);
    }

    /**
     * The index is the variable id and the value its name, as returned by convertBrIdToString.
     */
    public static class BrIdNames {
        /**
         * Sized for exactly the three ids put below.
         */
        public static final SparseArray<String> names = new SparseArray<>(3);

        static {
            names.put(0, "_all");
            names.put(1, "handlers");
            names.put(2, "viewModel");
        }
    }

    /**
     * Reverse direction of the switch: maps the tag string a layout's root view carries to that
     * layout's resource id, for getLayoutId.
     */
    public static class LayoutTags {
        /**
         * With HashMap's default load factor of 0.75, a capacity of 32 gives a threshold of 24, so
         * the table resizes once while the 33 entries below go in; the size affects speed only,
         * not results.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(32);

        static {
            // Each key must be the exact string getDataBinder compares with equals for the same
            // layout; a different suffix or spelling in either place makes getLayoutId and
            // getDataBinder disagree.
            idsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
            idsByTag.put("layout/activity_ble_device_0", R.layout.activity_ble_device);
            idsByTag.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
            idsByTag.put("layout/activity_command_0", R.layout.activity_command);
            idsByTag.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
            idsByTag.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            idsByTag.put("layout/activity_h5_0", R.layout.activity_h5);
            idsByTag.put("layout/activity_login_0", R.layout.activity_login);
            idsByTag.put("layout/activity_login_binding_0", R.layout.activity_login_binding);
            idsByTag.put("layout/activity_main_0", R.layout.activity_main);
            idsByTag.put("layout/activity_music_list_0", R.layout.activity_music_list);
            idsByTag.put("layout/activity_register_0", R.layout.activity_register);
            idsByTag.put("layout/activity_sleep_magnet_0", R.layout.activity_sleep_magnet);
            idsByTag.put("layout/activity_sleep_setting_0", R.layout.activity_sleep_setting);
            idsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            idsByTag.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
            idsByTag.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
            idsByTag.put("layout/dialog_dfu_update_0", R.layout.dialog_dfu_update);
            idsByTag.put("layout/dialog_sleep_0", R.layout.dialog_sleep);
            idsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            idsByTag.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
            idsByTag.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
            idsByTag.put("layout/fragment_sleep_data_0", R.layout.fragment_sleep_data);
            idsByTag.put("layout/fragment_sleep_data_day_0", R.layout.fragment_sleep_data_day);
            idsByTag.put("layout/fragment_sleep_data_month_0", R.layout.fragment_sleep_data_month);
            idsByTag.put("layout/fragment_sleep_data_week_0", R.layout.fragment_sleep_data_week);
            idsByTag.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
            idsByTag.put("layout/view_guide_0", R.layout.view_guide);
            idsByTag.put("layout/view_popup_job_0", R.layout.view_popup_job);
            idsByTag.put("layout/view_popup_user_header_0", R.layout.view_popup_user_header);
            idsByTag.put("layout/activity_device_list_0", R.layout.activity_device_list);
            idsByTag.put("layout/activity_device_manager_0", R.layout.activity_device_manager);
            idsByTag.put("layout/view_popup_data_0", R.layout.view_popup_data);
        }
    }

    /**
     * Single-root binding. Outcome by case: a layoutId outside layoutIdMap gives null; a known
     * layout with no tag throws RuntimeException; a known layout whose tag differs throws
     * IllegalArgumentException naming the layout; otherwise a new binding is built on the given
     * view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module or library is absent from the map, so the result is 0 and the
        // method drops straight to return null without touching the view.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to be in the map, so views of unrelated
            // layouts may be untagged.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case checks the tag before constructing anything, so a view whose tag names
            // another layout fails with an exception instead of getting a binding of the wrong
            // class.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the string literal, so a tag that is not a String, such
                    // as an Integer, is simply unequal and leads to the exception below rather
                    // than a ClassCastException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // Example: layoutId R.layout.activity_about_us with tag
                    // "layout/activity_about_us_1" reaches this line and throws, with the received
                    // tag in the message.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_ble_device_0".equals(tag)) {
                        return new ActivityBleDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ble_device is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_change_pwd_0".equals(tag)) {
                        return new ActivityChangePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_command_0".equals(tag)) {
                        return new ActivityCommandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_command is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_firmware_update_0".equals(tag)) {
                        return new ActivityFirmwareUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_forget_pwd_0".equals(tag)) {
                        return new ActivityForgetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_h5_0".equals(tag)) {
                        return new ActivityH5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                // The layout activity_login_binding gets ActivityLoginBindingBindingImpl, while
                // case 8's activity_login gets ActivityLoginBindingImpl; swapping the two classes
                // would give each screen the other's binding type.
                case 9:
                    if ("layout/activity_login_binding_0".equals(tag)) {
                        return new ActivityLoginBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_binding is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_music_list_0".equals(tag)) {
                        return new ActivityMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_sleep_magnet_0".equals(tag)) {
                        return new ActivitySleepMagnetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sleep_magnet is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_sleep_setting_0".equals(tag)) {
                        return new ActivitySleepSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sleep_setting is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_user_feedback_0".equals(tag)) {
                        return new ActivityUserFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_user_info_edit_0".equals(tag)) {
                        return new ActivityUserInfoEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
                // Every case ends in a return or a throw, so no case falls through into the next.
                case 18:
                    if ("layout/dialog_dfu_update_0".equals(tag)) {
                        return new DialogDfuUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dfu_update is invalid. Received: " + tag);
                case 19:
                    if ("layout/dialog_sleep_0".equals(tag)) {
                        return new DialogSleepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sleep is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_music_list_0".equals(tag)) {
                        return new FragmentMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_sleep_0".equals(tag)) {
                        return new FragmentSleepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_sleep_data_0".equals(tag)) {
                        return new FragmentSleepDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep_data is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_sleep_data_day_0".equals(tag)) {
                        return new FragmentSleepDataDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep_data_day is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_sleep_data_month_0".equals(tag)) {
                        return new FragmentSleepDataMonthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep_data_month is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_sleep_data_week_0".equals(tag)) {
                        return new FragmentSleepDataWeekBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep_data_week is invalid. Received: " + tag);
                case 27:
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        return new LayoutTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                case 28:
                    if ("layout/view_guide_0".equals(tag)) {
                        return new ViewGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
                case 29:
                    if ("layout/view_popup_job_0".equals(tag)) {
                        return new ViewPopupJobBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popup_job is invalid. Received: " + tag);
                case 30:
                    if ("layout/view_popup_user_header_0".equals(tag)) {
                        return new ViewPopupUserHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popup_user_header is invalid. Received: " + tag);
                // Cases 31 to 33 pair with the last three entries of layoutIdMap and LayoutTags;
                // their tags and classes must name the same layouts as there.
                case 31:
                    if ("layout/activity_device_list_0".equals(tag)) {
                        return new ActivityDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
                case 32:
                    if ("layout/activity_device_manager_0".equals(tag)) {
                        return new ActivityDeviceManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
                case 33:
                    if ("layout/view_popup_data_0".equals(tag)) {
                        return new ViewPopupDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popup_data is invalid. Received: " + tag);
            }
        }
        // Reached when the layout id is not in layoutIdMap, or when a mapped local id has no case
        // in the switch, since the switch has no default branch.
        return null;
    }

    /**
     * Multi-root variant: this mapper builds no binding from an array, so every call that does not
     * throw returns null. It throws only when views is non-empty, the layout is in layoutIdMap and
     * the first view has no tag; the other views are not examined.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The short-circuit order of the && terms means views[0] is read only when the array
        // exists and has at least one element.
        if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag gives 0 here without consulting the map.
        if (tag == null) {
            return 0;
        }
        // Unboxed only after the null check, since get returns null for an unknown tag and
        // unboxing null would throw; an unknown tag therefore yields 0.
        Integer tmpVal = LayoutTags.idsByTag.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0, 1 or 2, including negative ids,
        // rather than throwing.
        return BrIdNames.names.get(localId);
    }

    /**
     * Builds a new list holding fresh mapper instances on every call: the data binding library's
     * base adapters mapper and the mapper of the other imported library package.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
}
