/*
 * Relays the game's reports to the action plugin as a singleton. init asks PluginFactory for type
 * 8. Each report method passes its params on only when the plugin exists and says it supports that
 * method name; otherwise the report is dropped with a debug log.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IAction;
import com.u8.sdk.SDKParams;
import com.u8.sdk.base.PluginFactory;
import com.u8.sdk.utils.LogUtil;

/**
 * Forwards the game's reports to the action plugin that the settings name.
 */
public class U8Action {

    private static U8Action instance;

    private IAction actionPlugin;

    public static U8Action getInstance() {
        if (instance == null) {
            instance = new U8Action();
        }
        return instance;
    }

    /** Creates the action plugin; U8Platform calls it once U8SDK is set up. */
    public void init() {
        // A named class that isn't an IAction throws ClassCastException here.
        actionPlugin = (IAction) PluginFactory.getInstance().initPlugin(IAction.PLUGIN_TYPE);
    }

    public void login(SDKParams params) {
        if (isSupport("login")) {
            actionPlugin.login(params);
        }
    }

    public void createRole(SDKParams params) {
        if (isSupport("createRole")) {
            actionPlugin.createRole(params);
        }
    }

    public void purchase(SDKParams params) {
        if (isSupport("purchase")) {
            actionPlugin.purchase(params);
        }
    }

    private boolean isSupport(String method) {
        // Before init, or when no plugin is named, actionPlugin is null and every report is
        // dropped.
        if (actionPlugin == null || !actionPlugin.isSupportMethod(method)) {
            LogUtil.d("the action plugin does not support " + method);
            return false;
        }
        return true;
    }
}
