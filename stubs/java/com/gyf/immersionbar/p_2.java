/*
 * Stand-in for ImmersionBar's internal keyboard listener type (obfuscated p_2), the type of c.Y.
 */
package com.gyf.immersionbar;

public interface p_2 {
}
