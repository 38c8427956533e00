/*
 * Reports an ad call's failure as a numeric code and a message.
 */
package com.game.x6.sdk.bx;

public interface IAdListener {

    void onFailed(int code, String msg);
}
