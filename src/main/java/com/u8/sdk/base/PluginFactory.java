package com.u8.sdk.base;

import android.app.Activity;

import com.u8.sdk.U8SDK;
import com.u8.sdk.utils.LogUtil;

/**
 * Creates the plugin class that the settings name as U8_PLUGIN_<type>, with the game activity.
 */
public class PluginFactory {

    private static PluginFactory instance;

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * Returns null when no class is named for the type, or when it can't be made.
     */
    public Object initPlugin(int type) {
        String className = null;
        try {
            className = U8SDK.getInstance().getSDKParams().getString("U8_PLUGIN_" + type);
            if (className == null) {
                LogUtil.d("no plugin is named for type " + type);
                return null;
            }
            return Class.forName(className.trim()).getConstructor(Activity.class)
                    .newInstance(U8SDK.getInstance().getContext());
        } catch (Exception e) {
            LogUtil.e("plugin " + className + " for type " + type + " can't be made: " + e);
            return null;
        }
    }
}
