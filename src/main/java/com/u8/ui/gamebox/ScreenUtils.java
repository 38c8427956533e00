/*
 * Static helpers for screen measurements and device quirks. Size and density queries go through
 * DisplayMetrics. Status bar height, the initial density and navigation-bar detection read hidden
 * platform classes by reflection and fall back to -1 or false when that fails.
 * isNavigationBarShowing builds on checkDeviceHasNavigationBar, setDefaultDisplay on
 * getDefaultDisplayDensity, and the snapshot methods crop the decor view's drawing cache to the
 * getScreenWidth and getScreenHeight size. Notch detection dispatches on the manufacturer to a
 * per-brand probe, and nothing is kept between calls.
 */
package com.u8.ui.gamebox;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {
    public static float getDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }
    /**
     * Starts from the framework's config_showNavigationBar resource, then lets a system property
     * override it: "1" forces false, "0" forces true, and any other value or a reflection failure
     * keeps the resource value.
     */
    private static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) { }
        return hasNavigationBar;
    }
    /**
     * Reads the internal dimen id for the status bar by reflection and resolves it to pixels
     * through the context's resources; returns -1 if any step throws.
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
    /**
     * Asks the window manager service for the initial density of the default display. It returns
     * -1 if any reflective step fails, and setDefaultDisplay treats that as nothing to apply.
     */
    public static int getDefaultDisplayDensity() {
        int dpi = -1;
        try {
            Class wmgCls = Class.forName("android.view.WindowManagerGlobal");
            Method getMethod = wmgCls.getMethod("getWindowManagerService");
            getMethod.setAccessible(true);
            Object wms = getMethod.invoke(wmgCls);
            Method method = wms.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);
            dpi = (int) method.invoke(wms, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    /**
     * Returns true only when checkDeviceHasNavigationBar holds, the API level is at least 17 and
     * the brand's Settings.Global flag reads 0, where a missing setting also counts as 0. Brands
     * not listed use the default key.
     */
    public static boolean isNavigationBarShowing(Context context) {
        if (checkDeviceHasNavigationBar(context)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return false;
            } else {
                String BRAND = Build.BRAND;
                String sGlobal = "navigationbar_is_min";
                if (BRAND.equalsIgnoreCase("HUAWEI")) {
                    sGlobal = "navigationbar_is_min";
                } else if (BRAND.equalsIgnoreCase("XIAOMI")) {
                    sGlobal = "force_fsg_nav_bar";
                } else if (BRAND.equalsIgnoreCase("VIVO") || BRAND.equalsIgnoreCase("OPPO")) {
                    sGlobal = "navigation_gesture_on";
                }
                int v = Settings.Global.getInt(context.getContentResolver(), sGlobal, 0);
                if (v == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Multiplies by density; for example, 16dp at density 2.0 gives 32.0px.
     */
    public static float dp2px(Context context, float dip) {
        return dip * getDensity(context);
    }

    /**
     * Divides by density, so 32px at density 2.0 gives back 16dp.
     */
    public static float px2dp(Context context, float px) {
        return px / getDensity(context);
    }

    /**
     * Measures with UNSPECIFIED in both directions so the view reports its wanted size, readable
     * afterwards through getMeasuredWidth and getMeasuredHeight; no layout pass is run.
     */
    public static void measureWidthAndHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * Crops the decor view's drawing cache from its top-left corner to the screen size, then
     * destroys the cache before returning the cropped bitmap.
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        view.destroyDrawingCache();
        return bp;
    }

    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is used as the status bar height; for example, a 1080x2340
        // screen with frame.top 80 yields a 1080x2260 bitmap that starts at row 80.
        int statusBarHeight = frame.top;

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        view.destroyDrawingCache();
        return bp;
    }
    /**
     * Does nothing on API 23 and below, or when the initial density can't be read. On newer APIs
     * it forces the resources' densityDpi back to the display's initial density.
     */
    public static void setDefaultDisplay(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return;
        }
        int densityDpi = getDefaultDisplayDensity();
        if (densityDpi <= 0) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // Changes the live Configuration and pushes it back with updateConfiguration so that later
        // resource lookups use the new densityDpi.
        configuration.densityDpi = densityDpi;
        Log.e("Game Box", "densityDpi:" + configuration.densityDpi);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

    }

    /**
     * 判断是否有刘海屏
     *
     */

    public static boolean hasNotchInScreen(Activity activity) {
        // An empty manufacturer, or one not in the list, counts as having no notch; matching
        // ignores case.
        String MANUFACTURER = Build.MANUFACTURER;
        if (TextUtils.isEmpty(MANUFACTURER)) {
            return false;
        }
        if (MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            return hasNotchHw(activity);
        }else if (MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return hasNotchXiaoMi(activity);
        }else if (MANUFACTURER.equalsIgnoreCase("oppo")) {
            return hasNotchOPPO(activity);
        }else if (MANUFACTURER.equalsIgnoreCase("vivo")) {
            return hasNotchVIVO(activity);
        }
        return false;
    }

    /**
     * 华为刘海屏判断
     */
    private static boolean hasNotchHw(Activity activity) {
        // Loads the vendor utility class through the activity's class loader; any failure,
        // including an absent class, leaves the result false.
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Vivo刘海屏判断
     */
   private static boolean hasNotchVIVO(Activity activity) {
        boolean ret = false;
        try {
            // Asks the vendor's isFeatureSupport about a fixed feature flag; exceptions are
            // printed and give false.
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) method.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 小米刘海屏
     */
    private static boolean hasNotchXiaoMi(Activity activity) {
        boolean ret = false;
        try {
            // Reads an integer system property that defaults to 0 when unset; only the value 1
            // means a notch.
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
            int code = (int) getInt.invoke(SystemProperties, "ro.miui.notch", 0);
            ret = code == 1;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return ret;
    }

    /**
     * Oppo刘海屏判断
     */
   private static boolean hasNotchOPPO(Activity activity) {
        // Checks a vendor feature string through the package manager, so no reflection is needed
        // here.
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
