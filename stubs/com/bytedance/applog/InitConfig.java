/*
 * Setters only store values; apart from getLogger, they are read back only through toString, which
 * leaves out the logger.
 */
package com.bytedance.applog;

/**
 * Stand-in (stubs/): the analytics library isn't served by any registry here. Keeps what AppLog is
 * started with.
 */
public class InitConfig {

    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean enablePlay;
    private boolean autoStart;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public ILogger getLogger() {
        return logger;
    }

    @Override
    public String toString() {
        return "app " + aid + ", channel " + channel + ", uri " + uriConfig + ", play " + enablePlay
                + ", autoStart " + autoStart;
    }
}
