/*
 * Routes a game's ad requests through one lazily created singleton to an ad plugin from
 * PluginFactory, and falls back to SimpleDefaultAd when the factory returns none. init() must run
 * first: until then adPlugin is null, isSupport returns false, and every ad method returns without
 * calling either the plugin or the listener. Each request method checks connectivity through the
 * U8SDK context. When offline it reports code 56 to the caller's listener; otherwise it passes the
 * arguments unchanged to the plugin. Init results and eCPM data go the other way, through the on*
 * methods, to listeners stored by the setters.
 */
package com.game.x6.sdk.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.game.x6.sdk.IAd;
import com.game.x6.sdk.bx.ECPMData;
import com.game.x6.sdk.bx.IAdInitListener;
import com.game.x6.sdk.bx.IAdListener;
import com.game.x6.sdk.bx.IECPMListener;
import com.game.x6.sdk.bx.INativeAdListener;
import com.game.x6.sdk.bx.IRewardVideoAdListener;
import com.game.x6.sdk.bx.IRewardedAdListener;
import com.game.x6.sdk.bx.NativeAdData;
import com.game.x6.sdk.impl.SimpleDefaultAd;
import com.u8.sdk.SDKTools;
import com.u8.sdk.U8SDK;
import com.u8.sdk.base.PluginFactory;
import com.u8.sdk.utils.LogUtil;

import java.util.List;

public class U8BX {

    private static U8BX instance;

    /**
     * Creates the instance on the first call and logs the version name and code only then; later
     * calls return the same object.
     */
    public static U8BX getInstance() {
        if(instance == null) {
            instance = new U8BX();
            LogUtil.d("U8SDK3AD sdkVersionCode:" + sdkVersionCode);
            LogUtil.d("U8SDK3AD sdkVersionName:" + sdkVersionName);
        }

        return instance;
    }

    private static final String sdkVersionName = "1.0.3";
    private static final String sdkVersionCode = "1";

    /**
     * Assigned only in init(), and after that never null because of the SimpleDefaultAd fallback.
     */
    private IAd adPlugin;
    /**
     * Each setter keeps only the last listener passed; a later call replaces the earlier one, and
     * passing null stops forwarding.
     */
    private IECPMListener ecpmListener;
    private IAdInitListener initListener;

    private U8BX() {

    }

    public void init() {
        // A null result from the factory is replaced just below, so ad calls made after init
        // always reach some IAd implementation.
        adPlugin = (IAd) PluginFactory.getInstance().initPlugin(7);

        if(adPlugin == null) {
            adPlugin = new SimpleDefaultAd();
        }
    }

    public void setInitListener(IAdInitListener initListener) {
        this.initListener = initListener;
    }

    public void setEcpmListener(IECPMListener ecpmListener) {
        this.ecpmListener = ecpmListener;
    }

    /**
     * Forwards the data to the listener from setEcpmListener; with none set, the data is only
     * logged.
     */
    public void onECPMCallback(ECPMData data) {
        Log.d("U8SDK", "onECPMCallback called in U8BX:" + data);
        if(ecpmListener != null) {
            Log.d("U8SDK", "onECPMCallback called in U8BX 2:" + data);
            ecpmListener.onECPMInfo(data);
        }
    }

    /**
     * Forwards to initListener when one is set; otherwise only the log line is written.
     */
    public void onInitSuccess() {
        Log.d("U8SDK", "onInitSuccess called in U8BX");
        if(initListener != null) {
            initListener.onInitSuccess();
        }
    }

    /**
     * Logs at error level and passes msg unchanged to initListener when one is present.
     */
    public void onInitFailed(String msg) {
        Log.e("U8SDK", "onInitFailed called in U8BX:" + msg);
        if(initListener != null) {
            initListener.onInitFailed(msg);
        }
    }

    //return false if the method is not supported
    public boolean isSupport(String adType) {
        // Before init() there is no plugin to ask, so every type reads as unsupported.
        if(adPlugin == null) {
            return false;
        }

        return adPlugin.isSupportMethod(adType);
    }

    public boolean bindAdToView(Activity targetAct, NativeAdData nativeAdData, ViewGroup adContainer, List<View> clickableViewList, View closeButton, IAdListener listener) {
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            // A null context counts as online, so the request still goes to the plugin. Failure is
            // reported only when a context exists and SDKTools reports no network: a set context
            // while offline gives onFailed(56, ...).
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                listener.onFailed(56, " not NetWorkError");
            } else {
                adPlugin.bindAdToView(targetAct, nativeAdData, adContainer, clickableViewList, closeButton, listener);
            }
        }
        // Returns false on every path; the result of the binding reaches the caller only through
        // listener.
        return false;
    }

    //call closeBannerAd
    public void closeBannerAd() {
        // Unlike the show methods, closing skips the network check and goes straight to the
        // plugin.
        if(isPluginInited()) {
            adPlugin.closeBannerAd();
        }
    }

    //call showPopupAd
    public void showPopupAd(IAdListener adListener) {
        // Uses the same network gate as bindAdToView; when the plugin is missing nothing is
        // called, so adListener gets no callback at all.
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                adListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showPopupAd(adListener);
            }
        }
    }

    //call showSplashAd
    public void showSplashAd(IAdListener adListener) {
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                adListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showSplashAd(adListener);
            }
        }
    }

    //call showBannerAd
    public void showBannerAd(int position, IAdListener adListener) {
        // This overload passes a screen position to the plugin, and the next one passes a
        // container supplied by the caller; both use the same offline check.
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                adListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showBannerAd(position, adListener);
            }
        }
    }

    //call showBannerAd
    public void showBannerAd(ViewGroup adContainer, IAdListener adListener) {
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                adListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showBannerAd(adContainer, adListener);
            }
        }
    }

    //call showVideoAd
    public void showVideoAd(IAdListener adListener) {
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                adListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showVideoAd(adListener);
            }
        }
    }

    // call loadRewardVideoAd
    public void loadRewardVideoAd(String gameRoleId,int type,IRewardedAdListener rewardedAdListener) {
        // gameRoleId and type go to the plugin untouched; an offline failure goes to the rewarded
        // listener's onFailed.
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                rewardedAdListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.loadRewardVideoAd(gameRoleId,type,rewardedAdListener);
            }
        }
    }

    // call showRewardVideoAd
    public void showRewardVideoAd(String gameRoleId,int type,IRewardVideoAdListener rewardVideoAdListener) {
        // Uses the same gate as loading, but reports through the show listener, which is a
        // different type.
        if(isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context != null && !networkAvailable) {
                rewardVideoAdListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.showRewardVideoAd(gameRoleId,type,rewardVideoAdListener);
            }
        }
    }

    // 加载原生广告
    public void loadNativeAd(Activity activity, INativeAdListener nativeAdListener) {
        if (isPluginInited()) {
            Context context = U8SDK.getInstance().getContext();
            boolean networkAvailable = context == null || SDKTools.isNetworkAvailable(context);
            if (context!=null && !networkAvailable) {
                nativeAdListener.onFailed(56, " not NetWork");
            } else {
                adPlugin.loadNativeAd(activity, nativeAdListener);
            }
        }
    }

    /**
     * Returns false and logs an error only while adPlugin is null, which, given the fallback in
     * init(), means init() has not been called.
     */
    private boolean isPluginInited() {
        boolean result = true;
        if (adPlugin == null) {
            Log.e("U8SDK", "The ad plugin is not inited or inited failed.");
            result = false;
        }

        return result;
    }



}
