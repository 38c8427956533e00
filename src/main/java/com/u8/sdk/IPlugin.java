package com.u8.sdk;

/**
 * A plugin that PluginFactory creates from the class the settings name for its PLUGIN_TYPE.
 */
public interface IPlugin {

    /** Whether the plugin carries out the method of this name. */
    boolean isSupportMethod(String methodName);
}
