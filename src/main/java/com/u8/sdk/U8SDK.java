/*
 * Holds the SDK's shared state in a lazily made singleton: the game activity, its Application, the
 * settings read from assets, and the lists of listeners and activity callbacks. init must come
 * first. It resets both lists, re-registers one lifecycle observer with the Application and loads
 * the properties into SDKParams, which the getters and PluginFactory then read. Lifecycle events
 * reach the callbacks only for the activity passed to init. Each on* method passes its event to
 * every listener in the order they were set, on the caller's thread.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.u8.sdk.base.IU8SDKListener;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * The SDK's core: the game activity, the shipped settings, and the listeners and activity
 * callbacks that the platform and each plugin set. The channel's plugins report through the on*
 * calls, which reach every listener in the order they were set.
 */
public class U8SDK {

	/** The shipped settings: the plugins' values, and U8_PLUGIN_<type> for the class of each plugin. */
	private static final String CONFIG_FILE = "u8_developer_config.properties";

	private static U8SDK instance;

	private Activity context;
	private Application application;
	private SDKParams sdkParams;
	/**
	 * A listener set twice is called twice for each event; only init empties the list.
	 */
	private final List<IU8SDKListener> listeners = new ArrayList<>();
	private final List<ActivityCallbackAdapter> activityCallbacks = new ArrayList<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Registered with the Application, so it sees every activity. Only resume, pause and destroy
	 * are forwarded; the other events are ignored.
	 */
	private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityResumed(Activity activity) {
			for (ActivityCallbackAdapter callback : callbacksOf(activity)) {
				callback.onResume();
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			for (ActivityCallbackAdapter callback : callbacksOf(activity)) {
				callback.onPause();
			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			for (ActivityCallbackAdapter callback : callbacksOf(activity)) {
				callback.onDestroy();
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}
	};

	/** The game activity's callbacks; other activities have none. */
	private List<ActivityCallbackAdapter> callbacksOf(Activity activity) {
		// The activity is compared by identity with the one given to init. Any other activity's
		// events get an empty list and reach no callback.
		return activity == context ? activityCallbacks : Collections.<ActivityCallbackAdapter>emptyList();
	}

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	/**
	 * Sets the SDK up for this game activity and reads the shipped settings. Listeners and
	 * callbacks set for an earlier activity are dropped. Returns false when the settings can't be
	 * read.
	 */
	public boolean init(Activity activity) {
		context = activity;
		application = activity.getApplication();
		// init drops earlier listeners and callbacks, so setSDKListener and setActivityCallback
		// must be called after it.
		listeners.clear();
		activityCallbacks.clear();
		// Unregistering first keeps a repeated init from leaving the observer registered twice,
		// which would forward each event twice.
		application.unregisterActivityLifecycleCallbacks(lifecycle);
		application.registerActivityLifecycleCallbacks(lifecycle);
		// A UTF-8 Reader keeps non-ASCII values intact; Properties.load from a byte stream would
		// read them as ISO-8859-1.
		try (Reader reader = new InputStreamReader(activity.getAssets().open(CONFIG_FILE), "UTF-8")) {
			Properties properties = new Properties();
			properties.load(reader);
			sdkParams = new SDKParams();
			// Every value goes in as a String, which is why SDKParams's getters parse numbers and
			// booleans on read.
			for (String key : properties.stringPropertyNames()) {
				sdkParams.put(key, properties.getProperty(key));
			}
			return true;
		} catch (Exception e) {
			LogUtil.e("the settings " + CONFIG_FILE + " can't be read: " + e);
			// After a failed read getSDKParams returns null, and U8Platform then creates no
			// plugins.
			sdkParams = null;
			return false;
		}
	}

	public Activity getContext() {
		return context;
	}

	public Application getApplication() {
		return application;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setSDKListener(IU8SDKListener listener) {
		listeners.add(listener);
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallbacks.add(callback);
	}

	public void runOnMainThread(Runnable runnable) {
		// On the main thread the runnable runs at once. Otherwise it is queued and runs later,
		// after this call has returned.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			mainHandler.post(runnable);
		}
	}

	public void onResult(int code, String msg) {
		// Setting a listener from inside a listener call would make the ArrayList iterator throw
		// ConcurrentModificationException.
		for (IU8SDKListener listener : listeners) {
			listener.onResult(code, msg);
		}
	}

	public void onLoginResult(String result) {
		for (IU8SDKListener listener : listeners) {
			listener.onLoginResult(result);
		}
	}

	public void onSwitchAccount() {
		for (IU8SDKListener listener : listeners) {
			listener.onSwitchAccount();
		}
	}

	public void onSwitchAccount(String result) {
		for (IU8SDKListener listener : listeners) {
			listener.onSwitchAccount(result);
		}
	}

	public void onLogout() {
		for (IU8SDKListener listener : listeners) {
			listener.onLogout();
		}
	}

	public void onAuthResult(UToken authResult) {
		for (IU8SDKListener listener : listeners) {
			listener.onAuthResult(authResult);
		}
	}

	public void onProductQueryResult(List<ProductQueryResult> list) {
		for (IU8SDKListener listener : listeners) {
			listener.onProductQueryResult(list);
		}
	}

	public void onSinglePayResult(int code, U8Order order) {
		for (IU8SDKListener listener : listeners) {
			listener.onSinglePayResult(code, order);
		}
	}

	public void onRealNameResult(URealNameInfo info) {
		for (IU8SDKListener listener : listeners) {
			listener.onRealNameResult(info);
		}
	}
}
