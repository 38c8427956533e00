/*
 * Tests of U8SDK's result callbacks and helpers, mostly on the app launched under Robolectric.
 * Each test checks the latest toast or the lines logged under U8SDK. On launch, the channel
 * sign-in stores a guest id in the channel_guest preferences, and the purchase event must carry
 * that same id as its bound user. Further tests cover SDKParams conversions, PluginFactory's null
 * results and the fields ToutiaoActionSDK fills in for a purchase.
 */
package com.u8.sdk;

import static com.u8.ui.gamebox.AppTestSupport.launch;
import static com.u8.ui.gamebox.AppTestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.u8.sdk.action.toutiao.ToutiaoActionSDK;
import com.u8.sdk.base.PluginFactory;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class U8PlatformTest {

    @Test
    public void launchInitsLogsInAndReportsThePurchaseForTheGuest() {
        launch();

        // The channel sign-in stores the guest's id here on first login; 0 means nothing was
        // stored, so a non-zero value shows that login ran.
        int guest = U8SDK.getInstance().getContext().getSharedPreferences("channel_guest", Context.MODE_PRIVATE)
                .getInt("userID", 0);
        String log = logs("U8SDK");
        assertTrue(log.contains("init result.code:1;"));
        assertTrue(log.contains("登录成功"));
        // Cuts out the purchase event's line: everything from its start up to the next newline,
        // which logs() appends after each message.
        String purchase = log.substring(log.indexOf("AppLog event purchase "));
        purchase = purchase.substring(0, purchase.indexOf('\n'));
        assertTrue(purchase.contains("\"productType\":\"gift\""));
        assertTrue(purchase.contains("\"productName\":\"100钻石\""));
        assertTrue(purchase.contains("\"amount\":600"));
        // The stub AppLog ends each line with "[" + config + ", user " + id + "]", so this checks
        // the InitConfig's text and the user id that was bound.
        assertTrue(purchase.contains("app 100001, channel gamebox"));
        assertTrue(guest != 0 && purchase.endsWith("user " + guest + "]"));
    }

    @Test
    public void failedAuthShowsTheLoginFailureToast() {
        launch();

        // An unsuccessful token whose user id is 0.
        U8SDK.getInstance().onAuthResult(new UToken(false, 0));

        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initFailureAndEachPayCodeShowTheirToast() {
        launch();
        // Each pair is a result code and the toast it must raise. The latest toast is checked
        // after every call, so each row is tested on its own.
        String[][] toasts = {{"2", "初始化失败"}, {"10", "支付成功"}, {"11", "支付失败"}, {"33", "支付取消"}, {"34", "未知错误"}};
        for (String[] toast : toasts) {
            U8SDK.getInstance().onResult(Integer.parseInt(toast[0]), "order-1");
            assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
        }
        U8SDK.getInstance().onSinglePayResult(11, new U8Order());
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        U8SDK.getInstance().onProductQueryResult(new ArrayList<>());
        assertEquals("商品查询成功", ShadowToast.getTextOfLatestToast());
        U8SDK.getInstance().onRealNameResult(new URealNameInfo(true, 20));
        assertTrue(logs("U8SDK").contains("realname result. isRealName:true;age:20"));
    }

    @Test
    public void switchedAccountReachesOnSwitchAccountNotLogin() {
        launch();
        // Clears the toasts raised during launch, so the assertion below can only see a toast
        // raised by this flow.
        ShadowToast.reset();

        U8SDK.getInstance().onSwitchAccount();
        U8SDK.getInstance().onAuthResult(new UToken(true, 7));

        assertEquals("切换账号并登陆成功", ShadowToast.getTextOfLatestToast());
        // Counts occurrences by splitting; the limit of -1 keeps trailing empty pieces, so the
        // count is the number of pieces minus one. For example, "a登录成功" splits into 2 pieces,
        // giving 1. Exactly one means only the launch login logged success, not the
        // switched-account auth.
        assertEquals(1, logs("U8SDK").split("登录成功", -1).length - 1);
    }

    @Test
    public void jumpGameRecommendSendsTheOrderIdToTheChannel() {
        launch();

        // Result code 59 carries a JSON command. The test expects its data to reach the channel's
        // special function as uploadGameRecommendAward, with the params printed as {orderId=R42}.
        U8SDK.getInstance().onResult(59, "{\"code\":1,\"name\":\"jumpGameRecommend\",\"data\":{\"orderId\":\"R42\"}}");

        assertTrue(logs("U8SDK").contains("channel special function uploadGameRecommendAward:{orderId=R42}"));
    }

    @Test
    public void theGameActivitysLifecycleReachesAppLogAndTheGame() {
        // Builds the activity directly rather than through launch(), so the controller is kept for
        // the lifecycle steps below.
        ActivityController<?> game = Robolectric.buildActivity(com.u8.ui.gamebox.MainActivity.class).setup();

        game.pause();
        game.resume();
        game.pause().stop().destroy();

        String log = logs("U8SDK");
        // An index above 0 means a pause line was logged after some earlier message. The first
        // pause must then come before the last resume, and the destroy callback must be the very
        // last U8SDK line.
        assertTrue(log.indexOf("AppLog pause ") > 0);
        assertTrue(log.indexOf("AppLog pause ") < log.lastIndexOf("AppLog resume "));
        assertTrue(log.endsWith("game onDestroy callback called.\n"));
    }

    @Test
    public void sdkParamsReadValuesStoredAsStringsAndAbsentKeys() throws Exception {
        SDKParams params = new SDKParams();
        // The value " 12 " has spaces around it, yet getInt must read 12. "number" is stored as an
        // Integer and "yes" as a Boolean, which getString must return as "true". Missing keys give
        // 0, false and null.
        params.put("count", " 12 ");
        params.put("flag", "true");
        params.put("number", 5);
        params.put("yes", true);

        assertEquals(12, params.getInt("count"));
        assertEquals(5, params.getInt("number"));
        assertTrue(params.getBoolean("flag"));
        assertEquals("true", params.getString("yes"));
        assertEquals(0, params.getInt("missing"));
        assertFalse(params.getBoolean("missing"));
        assertNull(params.getString("missing"));
        assertFalse(params.contains("missing"));
        assertEquals(5, params.toJSONOBject().getInt("number"));
    }

    @Test
    public void pluginFactoryGivesNullForAnUnnamedTypeOrAnUnloadableClass() {
        launch();

        // No U8_PLUGIN_7 key exists yet, so the result is null. Then a class name that cannot be
        // loaded must also give null rather than throw, while the IAction plugin type resolves to
        // an IAction.
        assertNull(PluginFactory.getInstance().initPlugin(7));
        U8SDK.getInstance().getSDKParams().put("U8_PLUGIN_7", "com.example.NoSuchAd");
        assertNull(PluginFactory.getInstance().initPlugin(7));
        assertTrue(PluginFactory.getInstance().initPlugin(IAction.PLUGIN_TYPE) instanceof IAction);
    }

    @Test
    public void purchaseDefaultsPayTypeCurrencyAndSuccess() {
        InitConfig config = new InitConfig("1", "test");
        // Initialises AppLog with a null context. The test then reads the AppLog tag, which the
        // stub AppLog writes to when the config gives no logger.
        AppLog.init(null, config);
        SDKParams params = new SDKParams();
        params.put("productType", "gift");
        params.put("price", "6");

        // The params carry no pay type, currency or success flag, so purchase must fill in
        // channel, CNY and true.
        ToutiaoActionSDK.getInstance().purchase(params);

        String log = logs("AppLog");
        assertTrue(log.contains("\"payType\":\"channel\""));
        assertTrue(log.contains("\"currency\":\"CNY\""));
        assertTrue(log.contains("\"isSuccess\":true"));
    }
}
