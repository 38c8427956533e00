package com.u8.sdk;

import android.app.Activity;

public interface IU8Screen extends IPlugin {
	/**
	 * Plugin type id 10. getNotchInfo returns hasNotch and the notch rects in a single callback.
	 */
	int PLUGIN_TYPE = 10;

    /**
     * 获取刘海信息
     * @param activity U8SDK 游戏主Activity
     * @param notchCallback 回调刘海信息 NotchScreenInfo
     */
    void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback notchCallback);

    /**
     * 设置内容显示到刘海区域
     * @param activity U8SDK 游戏主Activity
     */
    void setDisplayInNotch(Activity activity);

}
