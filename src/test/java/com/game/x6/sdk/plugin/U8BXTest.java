/*
 * Tests for the U8BX ad front under Robolectric. Before each test, the front's singleton is reset
 * by reflection. One listener object, which implements every ad, init and ECPM listener interface,
 * goes to every call and records each callback as text in answers, in the order the callbacks
 * come. Each test then compares that list against the answers it expects. The tests cover four
 * cases: the fallback ad when no plugin is set, code 56 while offline, silence before init, and
 * init and ECPM results that are only forwarded once a listener is set.
 */
package com.game.x6.sdk.plugin;

import static com.u8.ui.gamebox.AppTestSupport.launch;
import static com.u8.ui.gamebox.AppTestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.game.x6.sdk.bx.ECPMData;
import com.game.x6.sdk.bx.IAdInitListener;
import com.game.x6.sdk.bx.IAdListener;
import com.game.x6.sdk.bx.IECPMListener;
import com.game.x6.sdk.bx.INativeAdListener;
import com.game.x6.sdk.bx.IRewardVideoAdListener;
import com.game.x6.sdk.bx.IRewardedAdListener;
import com.game.x6.sdk.bx.NativeAdData;
import com.game.x6.sdk.impl.SimpleDefaultAd;
import com.u8.ui.gamebox.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class U8BXTest {

    /** Each listener call, as "code msg". */
    private final List<String> answers = new ArrayList<>();

    /**
     * The same instance is passed to every call, so callbacks of all kinds end up in the one
     * answers list.
     */
    private final Listeners listener = new Listeners();

    @Before
    public void freshFront() throws Exception {
        // Clears the static instance so that getInstance builds a new front; otherwise init state
        // set by an earlier test could carry into this one.
        Field instance = U8BX.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void withoutAnAdPluginTheDefaultOneAnswersAFailure() {
        // Starts MainActivity through setup, so whatever the app sets up at launch exists before
        // the front is initialised.
        launch();

        U8BX.getInstance().init();
        U8BX.getInstance().showVideoAd(listener);

        assertFalse(U8BX.getInstance().isSupport("showVideoAd"));
        // Exactly one answer: the fallback SimpleDefaultAd reports CODE_NO_AD with the text "no ad
        // plugin", and onFailed trims the message before recording it.
        assertEquals(List.of(SimpleDefaultAd.CODE_NO_AD + " no ad plugin"), answers);
    }

    @Test
    public void offlineEveryCallFailsWith56BeforeThePlugin() {
        MainActivity activity = launch();
        U8BX.getInstance().init();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, Robolectric reports the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        callEach(activity);

        // callEach makes ten calls, but closeBannerAd takes no listener, so only the other nine
        // can answer; each of those answers must carry code 56.
        assertEquals(9, answers.size());
        for (String answer : answers) {
            assertTrue(answer, answer.startsWith("56 "));
        }
    }

    @Test
    public void beforeInitNothingIsCalled() {
        MainActivity activity = launch();

        // The front is never initialised here, so none of the calls may reach a listener.
        callEach(activity);

        assertFalse(U8BX.getInstance().isSupport("showVideoAd"));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void initAndEcpmResultsReachTheListenersSetAndAreOnlyLoggedOtherwise() {
        U8BX front = U8BX.getInstance();
        // No listeners are set yet, so these results must only be written to the U8SDK log.
        front.onInitSuccess();
        front.onECPMCallback(new ECPMData());
        assertTrue(answers.isEmpty());
        assertTrue(logs("U8SDK").contains("onInitSuccess called in U8BX"));

        front.setInitListener(listener);
        front.setEcpmListener(listener);
        front.onInitSuccess();
        front.onInitFailed("no fill");
        ECPMData data = new ECPMData();
        front.onECPMCallback(data);

        // ECPMData is recorded through string concatenation; the same object is used on both
        // sides, so its toString matches whatever it returns.
        assertEquals(List.of("init", "init failed no fill", "ecpm " + data), answers);
    }

    /**
     * Calls every listener-taking method of the front once, plus closeBannerAd. The offline test's
     * count of 9 depends on this list, so adding or removing a call here changes that number.
     */
    private void callEach(MainActivity activity) {
        U8BX front = U8BX.getInstance();
        FrameLayout container = new FrameLayout(activity);
        front.bindAdToView(activity, new NativeAdData(), container, new ArrayList<>(), null, listener);
        front.showPopupAd(listener);
        front.showSplashAd(listener);
        front.showBannerAd(0, listener);
        front.showBannerAd(container, listener);
        front.showVideoAd(listener);
        front.loadRewardVideoAd("1", 0, listener);
        front.showRewardVideoAd("1", 0, listener);
        front.loadNativeAd(activity, listener);
        front.closeBannerAd();
    }

    /**
     * An inner, non-static class, so its callbacks write to the enclosing test's answers list.
     */
    private class Listeners implements IAdListener, IRewardedAdListener, IRewardVideoAdListener, INativeAdListener,
            IAdInitListener, IECPMListener {

        @Override
        public void onFailed(int code, String msg) {
            // Records the answer as "code msg"; the message must not be null, since it is trimmed.
            answers.add(code + " " + msg.trim());
        }

        @Override
        public void onInitSuccess() {
            answers.add("init");
        }

        @Override
        public void onInitFailed(String msg) {
            answers.add("init failed " + msg);
        }

        @Override
        public void onECPMInfo(ECPMData data) {
            answers.add("ecpm " + data);
        }
    }
}
