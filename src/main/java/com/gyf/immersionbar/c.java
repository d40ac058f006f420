/*
 * Holds a flat set of public, mutable settings with fixed starting values (colors, floats, flags,
 * a map, two views and a listener), and lets a caller copy them through clone. The copy is
 * shallow, as Object.clone makes it: primitives are duplicated, while the views, listener, enum
 * and map stay shared with the original.
 */
package com.gyf.immersionbar;

import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class c implements Cloneable {
    public View M;
    public View N;
    public int P;
    public int Q;
    public OnKeyboardListener Y;
    public int n = 0;
    /**
     * E, F and J start with the same value.
     */
    public int o = Color.BLACK;
    public int p = Color.BLACK;
    public float q = 0.0F;
    public float r = 0.0F;
    public float s = 0.0F;
    public float t = 0.0F;
    public boolean u = false;
    public boolean v = false;
    public BarHide w = BarHide.FLAG_SHOW_BAR;
    public boolean x = false;
    public boolean y = false;
    public boolean z = false;
    public boolean A = false;
    public float B = 0.0F;
    public float C = 0.0F;
    public boolean D = true;
    public int E = Color.BLACK;
    public int F = Color.BLACK;
    /**
     * Raw, untyped map; clone copies only this reference, so puts or removes through a clone's G
     * also show up in the original.
     */
    public Map G = new HashMap<>();
    public float H = 0.0F;
    public int I = 0;
    public int J = Color.BLACK;
    public float K = 0.0F;
    public boolean L = false;
    public boolean O = true;
    public boolean R = false;
    public boolean S = false;
    public int T = 18;
    public boolean U = true;
    public boolean V = true;
    public boolean W = true;
    public boolean X = true;

    /**
     * Returns a field-by-field copy typed as c; the null return is reached only if super.clone
     * throws.
     */
    @Override
    public c clone() {
        try {
            return (c) super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen, the class implements Cloneable
        }
        return null;
    }
}
