/*
 * Defines the contract for an ad plugin. Each call starts an ad action and reports the outcome
 * through the listener passed in, not through a return value, so every method returns void.
 * Because it extends IPlugin, callers can ask isSupportMethod before calling.
 */
package com.game.x6.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.game.x6.sdk.bx.IAdListener;
import com.game.x6.sdk.bx.INativeAdListener;
import com.game.x6.sdk.bx.IRewardVideoAdListener;
import com.game.x6.sdk.bx.IRewardedAdListener;
import com.game.x6.sdk.bx.NativeAdData;
import com.u8.sdk.IPlugin;

import java.util.List;

/**
 * The ad plugin behind U8BX (plugin type 7). Each call answers through its listener.
 */
public interface IAd extends IPlugin {

    void bindAdToView(Activity targetAct, NativeAdData nativeAdData, ViewGroup adContainer,
            List<View> clickableViewList, View closeButton, IAdListener listener);

    /**
     * Removes a banner opened by either showBannerAd; it takes no listener, so no result is
     * reported.
     */
    void closeBannerAd();

    void showPopupAd(IAdListener adListener);

    void showSplashAd(IAdListener adListener);

    void showBannerAd(int position, IAdListener adListener);

    void showBannerAd(ViewGroup adContainer, IAdListener adListener);

    void showVideoAd(IAdListener adListener);

    void loadRewardVideoAd(String gameRoleId, int type, IRewardedAdListener rewardedAdListener);

    void showRewardVideoAd(String gameRoleId, int type, IRewardVideoAdListener rewardVideoAdListener);

    void loadNativeAd(Activity activity, INativeAdListener nativeAdListener);
}
