/*
 * Immutable result of a real-name check: whether the user is verified, plus an age.
 */
package com.u8.sdk.verify;

public class URealNameInfo {

    private final boolean realname;
    private final int age;

    public URealNameInfo(boolean realname, int age) {
        this.realname = realname;
        this.age = age;
    }

    public boolean isRealname() {
        return realname;
    }

    public int getAge() {
        return age;
    }
}
