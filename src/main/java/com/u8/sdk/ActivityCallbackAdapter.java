package com.u8.sdk;

/**
 * The game activity's lifecycle, as U8SDK forwards it; override the events wanted.
 */
public class ActivityCallbackAdapter {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
