/*
 * Reports a reward video load failure as a code plus a message.
 */
package com.game.x6.sdk.bx;

public interface IRewardedAdListener {

    void onFailed(int code, String msg);
}
