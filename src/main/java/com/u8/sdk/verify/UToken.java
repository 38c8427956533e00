/*
 * Immutable sign-in result; U8Platform reads isSuc to choose between login success, login failure
 * and an account switch.
 */
package com.u8.sdk.verify;

/**
 * The result of a channel sign-in.
 */
public class UToken {

    private final boolean suc;
    private final int userID;

    public UToken(boolean suc, int userID) {
        this.suc = suc;
        this.userID = userID;
    }

    public boolean isSuc() {
        return suc;
    }

    public int getUserID() {
        return userID;
    }
}
