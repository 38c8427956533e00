/*
 * Reports a native ad load failure as a code plus a message.
 */
package com.game.x6.sdk.bx;

public interface INativeAdListener {

    void onFailed(int code, String msg);
}
