package com.u8.sdk.plugin;

import android.app.Activity;

import com.u8.sdk.IUser;
import com.u8.sdk.SDKParams;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.utils.LogUtil;

/**
 * The channel's own functions, carried out by its user plugin.
 */
public class U8SpecialInterface {

    private static U8SpecialInterface instance;

    public static U8SpecialInterface getInstance() {
        if (instance == null) {
            instance = new U8SpecialInterface();
        }
        return instance;
    }

    /** Whether the game was started from the channel's game center; false without a channel. */
    public boolean isFromGameCenter(Activity activity) {
        IUser user = U8Platform.getInstance().getUserPlugin();
        return user != null && user.isFromGameCenter(activity);
    }

    public void callSpecailFunc(Activity activity, String funcName, SDKParams params) {
        IUser user = U8Platform.getInstance().getUserPlugin();
        if (user == null) {
            LogUtil.e("special function " + funcName + " is not supported: no channel plugin");
            return;
        }
        user.callSpecailFunc(activity, funcName, params);
    }
}
