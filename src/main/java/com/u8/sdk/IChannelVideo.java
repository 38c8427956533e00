/*
 * Plugin contract, type 9, for showing a channel video.
 */
package com.u8.sdk;

import android.app.Activity;

public interface IChannelVideo extends IPlugin {
	int PLUGIN_TYPE = 9;
	/**
	 * 展示渠道视频
	 */
	void showChannelVideo(Activity activity);
}
