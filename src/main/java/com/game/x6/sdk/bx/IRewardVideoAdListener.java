/*
 * Reports a reward video show failure as a code plus a message.
 */
package com.game.x6.sdk.bx;

public interface IRewardVideoAdListener {

    void onFailed(int code, String msg);
}
