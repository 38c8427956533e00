package com.u8.sdk;

/**
 * One product of a channel's product query, handed on to the game.
 */
public class ProductQueryResult {
}
