/*
 * Stand-in for ImmersionBar's internal bar configuration (obfuscated a_2): the heights of the
 * system bars and where the navigation bar is.
 */
package com.gyf.immersionbar;

public class a_2 {
    public boolean navigationAtBottom = true;
    public int navigationBarHeight;
    public int navigationBarWidth;
    public int actionBarHeight;

    /** Whether the navigation bar is at the bottom. */
    public boolean m() {
        return navigationAtBottom;
    }

    /** Navigation bar height. */
    public int d() {
        return navigationBarHeight;
    }

    /** Navigation bar width. */
    public int g() {
        return navigationBarWidth;
    }

    /** Action bar height. */
    public int j() {
        return actionBarHeight;
    }
}
