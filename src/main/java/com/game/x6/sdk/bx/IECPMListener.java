/*
 * Receives ECPM reports for ads, one ECPMData per call.
 */
package com.game.x6.sdk.bx;

public interface IECPMListener {

    void onECPMInfo(ECPMData data);
}
