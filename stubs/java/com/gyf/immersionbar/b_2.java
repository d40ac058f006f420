/*
 * Stand-in for ImmersionBar's internal bar-hiding mode (obfuscated b_2 in the vendored classes).
 */
package com.gyf.immersionbar;

public enum b_2 {
    FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR, FLAG_SHOW_BAR
}
