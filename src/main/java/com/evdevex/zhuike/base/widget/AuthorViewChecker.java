/*
 * Accepts every author info, null included, because isValid returns true without reading it.
 */
package com.evdevex.zhuike.base.widget;

public final class AuthorViewChecker {

    public static boolean isValid(AuthorView.AuthorInfo info) {
        return true;
    }
}
