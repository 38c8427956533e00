package com.u8.sdk.action.toutiao;

import android.app.Activity;

import com.u8.sdk.IAction;
import com.u8.sdk.SDKParams;

public class ToutiaoAction implements IAction {

	/**
	 * Only installs listeners through onCreate; AppLog itself is started solely by initSDK, which
	 * this class never calls.
	 */
	public ToutiaoAction(Activity context) {
		ToutiaoActionSDK.getInstance().onCreate();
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
		// Entering the game sends the login event, since that call carries the role ID; login
		// below reports nothing.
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
		return true;
	}

}
