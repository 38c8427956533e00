package com.u8.sdk;

import android.app.Activity;

public interface IUser extends IPlugin {
	/**
	 * Plugin type id 1: the channel's user plugin. It reports back through U8SDK's calls.
	 */
	int PLUGIN_TYPE = 1;

	/**
	 * Signs in; the result comes back as U8SDK.onAuthResult.
	 */
	void login();

	boolean isFromGameCenter(Activity activity);

	void callSpecailFunc(Activity activity, String funcName, SDKParams params);
}
