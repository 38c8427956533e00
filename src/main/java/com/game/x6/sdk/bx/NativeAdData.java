package com.game.x6.sdk.bx;

/**
 * A loaded native ad, handed back to U8BX.bindAdToView to be shown.
 */
public class NativeAdData {
}
