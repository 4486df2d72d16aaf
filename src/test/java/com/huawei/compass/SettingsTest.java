/*
 * Tests the two ways into the settings. The main page's menu starts SettingActivity, which shows
 * the licence text. A SettingState layer inside MainActivity hides the main page until Back
 * returns to MainFeatureState.
 */
package com.huawei.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.state.MainFeatureState;
import com.huawei.compass.model.state.SettingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void menuItemStartsSettingActivityShowingLicence() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The location panel inside the pager has a view of the same id: take the main page's own.
        ViewGroup main = activity.findViewById(R.id.main_feature);
        // Only direct children are checked, so a view with the same id deeper in the tree is never
        // clicked.
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i).getId() == R.id.compass_setting) {
                main.getChildAt(i).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        // The listener is called directly with the licence item, in place of a tap on the popup's
        // entry.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.setting_license));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent, so SettingActivity sees the same component and extras as
        // a real launch would.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        String licence = ((TextView) settings.findViewById(R.id.tv_license)).getText().toString();
        // The text is passed as the failure message, so a mismatch prints what was shown.
        assertTrue(licence, licence.contains("Apache License, Version 2.0"));
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingLayerReplacesTheMainPageAndBackReturnsToIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModelManager model = activity.getModelManager();
        // The state is changed through the model directly, not through any menu.
        model.onLayerStateChanged(new SettingState(model));
        shadowOf(Looper.getMainLooper()).idle();
        View licence = activity.findViewById(R.id.tv_license);
        // Visibility is read two levels up from tv_license, on the container the test takes as the
        // settings layer.
        assertEquals(View.VISIBLE, ((View) licence.getParent().getParent()).getVisibility());
        View main = activity.findViewById(R.id.main_feature);
        assertEquals(View.GONE, main.getVisibility());

        // Back must switch the state back instead of finishing. The later checks read the same
        // views, so both layers swap visibility in place.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCurrentState() instanceof MainFeatureState);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, ((View) licence.getParent().getParent()).getVisibility());
        assertEquals(View.VISIBLE, main.getVisibility());
    }
}
