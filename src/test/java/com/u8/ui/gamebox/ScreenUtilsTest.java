/*
 * Checks ScreenUtils on a fixed 360x640 dp xhdpi screen set by @Config. Density 2 gives 720x1280
 * px, dp2px(24) gives 48 and px2dp(90) gives 45. Further checks: setDefaultDisplay must leave the
 * density as it is when the initial density cannot be read, and the notch check must depend on the
 * manufacturer.
 */
package com.u8.ui.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenUtilsTest {

    @Test
    public void screenSizeDensityAndStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(720, ScreenUtils.getScreenWidth(activity));
        assertEquals(1280, ScreenUtils.getScreenHeight(activity));
        assertEquals(48f, ScreenUtils.dp2px(activity, 24), 0.01f);
        assertEquals(45f, ScreenUtils.px2dp(activity, 90), 0.01f);
        assertTrue(ScreenUtils.getStatusHeight(activity) > 0);
    }

    @Test
    public void densityStaysWhenTheInitialDensityCantBeRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ScreenUtils.setDefaultDisplay(activity);

        // 320 dpi with density 2 is xhdpi, unchanged from the configured value.
        assertEquals(320, activity.getResources().getConfiguration().densityDpi);
        assertEquals(2f, activity.getResources().getDisplayMetrics().density, 0.01f);
    }

    @Test
    public void notchCheckFollowsTheManufacturer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The OPPO notch feature stays set throughout, so only the manufacturer changes below.
        // OPPO reports a notch, while xiaomi and an empty name give false despite the flag.
        shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);

        ShadowBuild.setManufacturer("OPPO");
        assertTrue(ScreenUtils.hasNotchInScreen(activity));
        ShadowBuild.setManufacturer("xiaomi");
        assertFalse(ScreenUtils.hasNotchInScreen(activity));
        ShadowBuild.setManufacturer("");
        assertFalse(ScreenUtils.hasNotchInScreen(activity));
    }
}
