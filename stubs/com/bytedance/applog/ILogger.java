package com.bytedance.applog;

/**
 * Stand-in (stubs/): the analytics library isn't served by any registry here. Receives AppLog's
 * output when set on InitConfig.
 */
public interface ILogger {

    void log(String msg, Throwable throwable);
}
