package com.game.x6.sdk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.game.x6.sdk";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = true;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0.0.2";
    public static final int VERSION_CODE  = 2;
}
