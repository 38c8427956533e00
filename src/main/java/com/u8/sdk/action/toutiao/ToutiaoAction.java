/*
 * Adapts the IAction interface to the ToutiaoActionSDK singleton. Construction installs the
 * listeners and starts AppLog, and each event method passes its SDKParams unchanged to the
 * matching singleton method.
 */
package com.u8.sdk.action.toutiao;

import android.app.Activity;

import com.u8.sdk.IAction;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;

public class ToutiaoAction implements IAction {

	/**
	 * Installs listeners through onCreate, then starts AppLog through initSDK with U8SDK's
	 * settings.
	 */
	public ToutiaoAction(Activity context) {
		ToutiaoActionSDK.getInstance().onCreate();
		ToutiaoActionSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
	}

	@Override
	public void register(SDKParams params) {
		ToutiaoActionSDK.getInstance().register(params);
	}

	@Override
	public void buy(SDKParams params) {
		ToutiaoActionSDK.getInstance().buy(params);
	}

	@Override
	public void purchase(SDKParams params) {
		ToutiaoActionSDK.getInstance().purchase(params);
	}

	@Override
	public void createRole(SDKParams params) {
		ToutiaoActionSDK.getInstance().createRole(params);

	}

	@Override
	public void enterGame(SDKParams params) {
		// Entering the game is reported as an AppLog login event. The login method below has an
		// empty body, so enterGame is the only path that produces a login report.
		ToutiaoActionSDK.getInstance().login(params);
	}

	@Override
	public void login(SDKParams params) {
		
	}

	@Override
	public void levelUp(SDKParams params) {
		ToutiaoActionSDK.getInstance().levelUp(params);
	}

	@Override
	public void task(SDKParams params) {
		ToutiaoActionSDK.getInstance().task(params);
	}

	@Override
	public void customEvent(String event, SDKParams params) {
		ToutiaoActionSDK.getInstance().customEvent(event, params);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Returns true for every method name, including login, whose body is empty.
		return true;
	}

}
