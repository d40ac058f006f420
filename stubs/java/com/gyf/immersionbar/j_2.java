/*
 * Stand-in for ImmersionBar's internal bar controller (obfuscated j_2) as the keyboard fitter g_2
 * uses it: the activity's window and content padding, the bar params c and the bar config a_2.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class j_2 {
    public final Activity activity;
    public final c params = new c();
    public final a_2 config = new a_2();
    public int statusBarHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int barResets;
    public int hideBarResets;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether the content fits the system windows. */
    public static boolean d(View view) {
        return view != null && view.getFitsSystemWindows();
    }

    public Window z() {
        return activity.getWindow();
    }

    /** Whether the bar belongs to a fragment. */
    public boolean H() {
        return false;
    }

    public Fragment y() {
        return null;
    }

    public android.app.Fragment r() {
        return null;
    }

    public c q() {
        return params;
    }

    public a_2 p() {
        return config;
    }

    public int o() {
        return statusBarHeight;
    }

    public int s() {
        return paddingBottom;
    }

    public int t() {
        return paddingLeft;
    }

    public int u() {
        return paddingRight;
    }

    public int v() {
        return paddingTop;
    }

    /** Hides the bars again as the params say. */
    public void P() {
        hideBarResets++;
    }

    /** Applies the bar settings again. */
    public void i() {
        barResets++;
    }
}
