package com.u8.sdk;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * Unlike IU8Screen, this interface does not extend IPlugin and has no PLUGIN_TYPE.
 */
public interface INotchScreen {
    /**
     * 设置内容显示到刘海区域
     * @param activity U8SDK 游戏主Activity
     */
    void setDisplayInNotch(Activity activity);

    /**
     * 判断是否有刘海屏
     * @param activity U8SDK 游戏主Activity
     * @return boolean true:有, false:没有
     */
    boolean hasNotch(Activity activity);

    /**
     * 获取刘海区域
     * @param activity U8SDK 游戏主Activity
     * @param notchCallback 回调刘海区域列表
     */
    void getNotchRect(Activity activity, NotchSizeCallback notchCallback);


    interface HasNotchCallback {
        void onResult(boolean hasNotch);
    }

    interface NotchSizeCallback {
        void onResult(List<Rect> notchSizeList);
    }

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    /**
     * Holds the results of both hasNotch and getNotchRect together, for NotchScreenCallback.
     */
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }
}
