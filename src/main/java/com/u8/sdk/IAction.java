package com.u8.sdk;

public interface IAction extends IPlugin {
	/**
	 * Plugin type id 8: the action (analytics) plugin that U8Action reports through.
	 */
	int PLUGIN_TYPE = 8;

	void register(SDKParams params);

	void buy(SDKParams params);

	void purchase(SDKParams params);

	void createRole(SDKParams params);

	void enterGame(SDKParams params);

	void login(SDKParams params);

	void levelUp(SDKParams params);

	void task(SDKParams params);

	void customEvent(String event, SDKParams params);
}
