package com.game.x6.sdk.bx;

/**
 * An ad's ECPM report, passed from the ad plugin through U8BX to the game's IECPMListener.
 */
public class ECPMData {
}
