package com.game.x6.sdk.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.game.x6.sdk.IAd;
import com.game.x6.sdk.bx.IAdListener;
import com.game.x6.sdk.bx.INativeAdListener;
import com.game.x6.sdk.bx.IRewardVideoAdListener;
import com.game.x6.sdk.bx.IRewardedAdListener;
import com.game.x6.sdk.bx.NativeAdData;

import java.util.List;

/**
 * The ad plugin U8BX falls back to when the settings name none: a stand-in for the ad services,
 * which can't be had here. It supports no ad type and answers each call through its listener with
 * CODE_NO_AD.
 */
public class SimpleDefaultAd implements IAd {

    public static final int CODE_NO_AD = 57;

    private static final String MSG = " no ad plugin";

    @Override
    public boolean isSupportMethod(String methodName) {
        return false;
    }

    @Override
    public void bindAdToView(Activity targetAct, NativeAdData nativeAdData, ViewGroup adContainer,
            List<View> clickableViewList, View closeButton, IAdListener listener) {
        listener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void closeBannerAd() {
        // No banner is ever shown, so there is nothing to close.
    }

    @Override
    public void showPopupAd(IAdListener adListener) {
        adListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void showSplashAd(IAdListener adListener) {
        adListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void showBannerAd(int position, IAdListener adListener) {
        adListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void showBannerAd(ViewGroup adContainer, IAdListener adListener) {
        adListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void showVideoAd(IAdListener adListener) {
        adListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void loadRewardVideoAd(String gameRoleId, int type, IRewardedAdListener rewardedAdListener) {
        rewardedAdListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void showRewardVideoAd(String gameRoleId, int type, IRewardVideoAdListener rewardVideoAdListener) {
        rewardVideoAdListener.onFailed(CODE_NO_AD, MSG);
    }

    @Override
    public void loadNativeAd(Activity activity, INativeAdListener nativeAdListener) {
        nativeAdListener.onFailed(CODE_NO_AD, MSG);
    }
}
