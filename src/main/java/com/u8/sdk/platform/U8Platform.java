/*
 * Bridges U8SDK and the game's U8InitListener as a singleton. init sets U8SDK up and creates the
 * action and user plugins only when the settings loaded. It then adds its own IU8SDKListener and
 * an activity callback, and reports the init result through U8SDK, so that result takes the same
 * path as channel events. The private listener sorts result codes into init, pay and other
 * callbacks, and pairs the switch flag with the next auth result. login hands off to the user
 * plugin, or fails at once with code 5 when none was created.
 */
package com.u8.sdk.platform;

import android.app.Activity;
import android.content.Context;

import com.u8.sdk.ActivityCallbackAdapter;
import com.u8.sdk.IUser;
import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.U8SDK;
import com.u8.sdk.base.IU8SDKListener;
import com.u8.sdk.base.PluginFactory;
import com.u8.sdk.plugin.U8Action;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.List;

/**
 * The game's entry to the SDK: sets U8SDK up, creates the plugins, and hands each channel event
 * to the game's U8InitListener by the codes the game reads.
 */
public class U8Platform {

    /**
     * onResult routes these codes; any other code reaches the game's onResult unchanged.
     */
    private static final int CODE_INIT_SUCCESS = 1;
    private static final int CODE_INIT_FAIL = 2;
    private static final int CODE_LOGIN_SUCCESS = 4;
    private static final int CODE_LOGIN_FAIL = 5;
    private static final int CODE_PAY_SUCCESS = 10;
    private static final int CODE_PAY_FAIL = 11;
    private static final int CODE_PAY_CANCEL = 33;
    private static final int CODE_PAY_UNKNOWN = 34;

    private static U8Platform instance;

    /**
     * init must come first, since login and every relay call this listener.
     */
    private U8InitListener listener;
    /**
     * Null when the settings failed, no user plugin class is named, or the class couldn't be made;
     * login and U8SpecialInterface check for this.
     */
    private IUser userPlugin;
    /** Set when the channel reports an account switch: the next auth result is that switch. */
    private boolean switchingAccount;

    public static U8Platform getInstance() {
        if (instance == null) {
            instance = new U8Platform();
        }
        return instance;
    }

    public void init(Activity activity, U8InitListener listener) {
        // Set before sdk.init so the init result reported below already has the game's listener.
        this.listener = listener;
        U8SDK sdk = U8SDK.getInstance();
        boolean ready = sdk.init(activity);
        if (ready) {
            // The plugins set their listeners first, so they hear an auth result before the game.
            U8Action.getInstance().init();
            userPlugin = (IUser) PluginFactory.getInstance().initPlugin(IUser.PLUGIN_TYPE);
        }
        // Added after sdk.init, which clears the list, and added even when init failed, so the
        // failure result still reaches the game.
        sdk.setSDKListener(sdkListener);
        sdk.setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onDestroy() {
                // U8SDK runs this only when the activity passed to init is destroyed.
                U8Platform.this.listener.onDestroy();
            }
        });
        // Sent through U8SDK rather than directly, so plugins' listeners hear it too and the
        // switch below routes code 1 or 2 to onInitResult.
        sdk.onResult(ready ? CODE_INIT_SUCCESS : CODE_INIT_FAIL, ready ? "init success" : "settings can't be read");
    }

    public void login(Context context) {
        if (userPlugin == null) {
            LogUtil.e("login failed: no channel user plugin");
            // This failure path gives no token.
            listener.onLoginResult(CODE_LOGIN_FAIL, null);
            return;
        }
        userPlugin.login();
    }

    public IUser getUserPlugin() {
        return userPlugin;
    }

    private final IU8SDKListener sdkListener = new IU8SDKListener() {
        @Override
        public void onResult(int code, String msg) {
            // For example, code 33 goes to onPayResult and code 7 to onResult.
            switch (code) {
                case CODE_INIT_SUCCESS:
                case CODE_INIT_FAIL:
                    listener.onInitResult(code, msg);
                    break;
                case CODE_PAY_SUCCESS:
                case CODE_PAY_FAIL:
                case CODE_PAY_CANCEL:
                case CODE_PAY_UNKNOWN:
                    listener.onPayResult(code, msg);
                    break;
                default:
                    listener.onResult(code, msg);
                    break;
            }
        }

        @Override
        public void onLoginResult(String result) {
            // Only logged; the game hears of a sign-in through onAuthResult.
            LogUtil.d("channel login result:" + result);
        }

        @Override
        public void onSwitchAccount() {
            switchingAccount = true;
        }

        @Override
        public void onSwitchAccount(String result) {
            switchingAccount = true;
        }

        @Override
        public void onLogout() {
            listener.onLogout();
        }

        @Override
        public void onAuthResult(UToken authResult) {
            // The flag is read and cleared together, so it applies to one auth result only.
            boolean switched = switchingAccount;
            switchingAccount = false;
            // A switch whose auth fails is reported as a login failure with code 5. A plain
            // successful sign-in gives onLoginResult with code 4.
            if (switched && authResult.isSuc()) {
                listener.onSwitchAccount(authResult);
            } else {
                listener.onLoginResult(authResult.isSuc() ? CODE_LOGIN_SUCCESS : CODE_LOGIN_FAIL, authResult);
            }
        }

        @Override
        public void onProductQueryResult(List<ProductQueryResult> list) {
            listener.onProductQueryResult(list);
        }

        @Override
        public void onSinglePayResult(int code, U8Order order) {
            listener.onSinglePayResult(code, order);
        }

        @Override
        public void onRealNameResult(URealNameInfo info) {
            listener.onRealnameResult(info);
        }
    };
}
