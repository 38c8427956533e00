package com.u8.ui.gamebox.util;

import android.content.Context;

/**
 * One value per name, kept as a string in the SharedPreferences file named by key.
 */
public class SharePreferenceUtil {

    public static void saveObject(Context context, String key, String name, Object value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(name, String.valueOf(value)).apply();
    }

    /** Returns null when nothing is stored under this name. */
    public static Object readObject(Context context, String key, String name) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(name, null);
    }
}
