package com.u8.sdk.utils;

import android.util.Log;

/**
 * Logcat helper shared by the SDK and the app. Messages without a tag go out under U8SDK.
 */
public class LogUtil {

    private static final String TAG = "U8SDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
