package com.gyf.immersionbar;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * 适配键盘显示
 */
public class g_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public int w;
    public boolean x;
    public int s = 0;
    public int t = 0;
    public int u = 0;
    public int v = 0;
    public j_2 n;
    public Window o;
    public View p;
    public View r;
    public View q;

    /**
     * Chooses r, the view whose padding is adjusted. That is the fragment view when n.H() is true;
     * otherwise it is the content frame's first child, unwrapped once if it is a DrawerLayout. Its
     * starting padding is saved in s, t, u and v.
     */
    public g_2(j_2 immersionBar) {
        this.n = immersionBar;
        o = n.z();
        p = o.getDecorView();
        FrameLayout contentParent = (FrameLayout) p.findViewById(android.R.id.content);
        q = contentParent;
        if (immersionBar.H()) {
            Fragment supportFragment = immersionBar.y();
            if (supportFragment != null) {
                this.r = supportFragment.getView();
            } else {
                android.app.Fragment appFragment = immersionBar.r();
                if (appFragment != null) {
                    this.r = appFragment.getView();
                }
            }
        } else {
            this.r = contentParent.getChildAt(0);
            if (this.r != null && r instanceof DrawerLayout) {
                this.r = ((DrawerLayout) r).getChildAt(0);
            }
        }
        if (r != null) {
            s = r.getPaddingLeft();
            t = r.getPaddingTop();
            u = r.getPaddingRight();
            v = r.getPaddingBottom();
        }
        q = (r != null ? r : contentParent);
    }

    /**
     * x tracks registration, so the listener is never removed or added twice.
     */
    public void a() {
        if (x == true) {
            p.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            x = false;
        }
    }

    public void b() {
        if (x == true) {
            if (r != null) {
                q.setPadding(s, t, u, v);
            } else {
                q.setPadding(n.t(),
                        n.v(),
                        n.u(),
                        n.s());
            }
        }
    }

    /**
     * The soft input mode is set on every call, but the listener is registered only once.
     */
    public void c(int mode) {
        o.setSoftInputMode(mode);
        if (x == false) {
            p.getViewTreeObserver().addOnGlobalLayoutListener(this);
            x = true;
        }
    }

    /**
     * Clearing w makes the next layout pass run even if the height difference is unchanged.
     */
    public void d() {
        w = 0;
    }

    @Override
    public void onGlobalLayout() {
        if (n == null || n.q() == null
                || !n.q().S) {
            return;
        }
        a_2 navigationBarInfo = n.p();
        int navigationBarHeight = navigationBarInfo.m() ? navigationBarInfo.d()
                : navigationBarInfo.g();
        Rect rect = new Rect();
        p.getWindowVisibleDisplayFrame(rect);
        // For example, a q height of 2000 and a rect.bottom of 1200 give 800. An unchanged value
        // is skipped below.
        final int visibility = q.getHeight() - rect.bottom;
        if (visibility == w) { //Exclude multiple callbacks
            return;
        }
        w = visibility;

        boolean keyboard = false;
        if (j_2.d(o.getDecorView().findViewById(android.R.id.content))) {
            // The keyboard counts as shown only when visibility exceeds twice navigationBarHeight.
            // With 120, 800 qualifies (680 > 120) but 200 does not (80).
            if (visibility - navigationBarHeight > navigationBarHeight) {
                keyboard = true;
            }
        } else {
            if (r == null) {
                int paddingBottom = n.s();
                if (visibility - navigationBarHeight > navigationBarHeight) {
                    paddingBottom = visibility;
                    keyboard = true;
                }
                q.setPadding(n.t(),
                        n.v(),
                        n.u(),
                        paddingBottom);
            } else {
                int originHeight = visibility;
                if (n.q().R) {
                    originHeight += (n.o() +
                            navigationBarInfo.j());
                }
                if (n.q().L) {
                    originHeight += navigationBarInfo.j();
                }
                final int paddingBottom;
                if (originHeight > navigationBarHeight) {
                    // Adds the saved bottom padding v, so r keeps its own spacing above the
                    // keyboard.
                    paddingBottom = originHeight + v;
                    keyboard = true;
                } else {
                    paddingBottom = 0;
                }
                q.setPadding(s,
                        t,
                        u,
                        paddingBottom);
            }
        }
        if (keyboard == false && n.q().w !=
                b_2.FLAG_SHOW_BAR) {
            n.P();
        }
        if (keyboard == false) {
            n.i();
        }
    }
}
