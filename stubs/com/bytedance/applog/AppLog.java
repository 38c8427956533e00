package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for the analytics SDK, which no registry here serves: nothing is sent anywhere.
 * Each event is written, with the app id, channel and bound user id, through the InitConfig's
 * logger when one is set, else to logcat under the tag AppLog.
 */
public class AppLog {

    private static InitConfig config;
    private static String userUniqueID;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        write("started: " + initConfig);
    }

    public static void setUserUniqueID(String id) {
        userUniqueID = id;
        write("user bound");
    }

    public static void onResume(Context context) {
        write("resume");
    }

    public static void onPause(Context context) {
        write("pause");
    }

    public static void onEventV3(String event, JSONObject params) {
        write("event " + event + " " + params);
    }

    private static void write(String msg) {
        String line = "AppLog " + msg + " [" + config + ", user " + userUniqueID + "]";
        if (config != null && config.getLogger() != null) {
            config.getLogger().log(line, null);
        } else {
            Log.i("AppLog", line);
        }
    }
}
