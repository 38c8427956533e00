package com.u8.sdk;

/**
 * An order that a channel's single pay result carries to the game.
 */
public class U8Order {
}
