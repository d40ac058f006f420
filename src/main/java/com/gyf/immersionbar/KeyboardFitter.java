/*
 * Keeps a window's content above the soft keyboard by listening to global layout passes on the
 * decor view. enable sets the soft input mode and registers the listener. Each onGlobalLayout call
 * then measures the keyboard as the gap between contentView's height and the visible frame's
 * bottom and, unless the content frame fits system windows, pads contentView's bottom to match.
 * When no keyboard is detected, the bars are reapplied through immersionBar. disable puts the
 * saved padding back and cancel unregisters the listener; isAddListener and tempKeyboardHeight are
 * the state shared across these calls.
 */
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
public class KeyboardFitter implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Last measured keyboard height; a layout pass that yields the same value does nothing.
     */
    public int tempKeyboardHeight;
    /**
     * True between enable and cancel; it guards registration, removal and disable.
     */
    public boolean isAddListener;
    /**
     * These four hold childView's padding, captured once in the constructor and restored by
     * disable; all stay 0 when childView is null.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public ImmersionBar immersionBar;
    public Window window;
    public View decorView;
    public View childView;
    public View contentView;

    /**
     * Chooses childView, the view whose padding is adjusted. That is the fragment view when
     * immersionBar.isFragment() is true; otherwise it is the content frame's first child, unwrapped
     * once if it is a DrawerLayout. Its starting padding is saved in paddingLeft, paddingTop,
     * paddingRight and paddingBottom.
     */
    public KeyboardFitter(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
        window = immersionBar.getWindow();
        decorView = window.getDecorView();
        FrameLayout contentParent = decorView.findViewById(android.R.id.content);
        contentView = contentParent;
        if (immersionBar.isFragment()) {
            Fragment supportFragment = immersionBar.getSupportFragment();
            if (supportFragment != null) {
                this.childView = supportFragment.getView();
            } else {
                android.app.Fragment appFragment = immersionBar.getFragment();
                if (appFragment != null) {
                    this.childView = appFragment.getView();
                }
            }
        } else {
            this.childView = contentParent.getChildAt(0);
            if (this.childView != null && childView instanceof DrawerLayout) {
                this.childView = ((DrawerLayout) childView).getChildAt(0);
            }
        }
        if (childView != null) {
            paddingLeft = childView.getPaddingLeft();
            paddingTop = childView.getPaddingTop();
            paddingRight = childView.getPaddingRight();
            paddingBottom = childView.getPaddingBottom();
        }
        // From here on contentView is the view that gets padded: childView when one was found,
        // otherwise the content frame.
        contentView = (childView != null ? childView : contentParent);
    }

    /**
     * isAddListener tracks registration, so the listener is never removed or added twice.
     */
    public void cancel() {
        if (isAddListener == true) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            isAddListener = false;
        }
    }

    /**
     * Restores padding only while the listener is registered, and leaves it registered, so the
     * next layout pass that sees a new height pads again. Without childView, the padding comes
     * from immersionBar instead of the saved fields.
     */
    public void disable() {
        if (isAddListener == true) {
            if (childView != null) {
                contentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                contentView.setPadding(immersionBar.getPaddingLeft(),
                        immersionBar.getPaddingTop(),
                        immersionBar.getPaddingRight(),
                        immersionBar.getPaddingBottom());
            }
        }
    }

    /**
     * The soft input mode is set on every call, but the listener is registered only once.
     */
    public void enable(int mode) {
        window.setSoftInputMode(mode);
        if (isAddListener == false) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            isAddListener = true;
        }
    }

    /**
     * Clearing tempKeyboardHeight makes the next layout pass run even if the height difference is
     * unchanged.
     */
    public void resetKeyboardHeight() {
        tempKeyboardHeight = 0;
    }

    @Override
    public void onGlobalLayout() {
        if (immersionBar == null || immersionBar.getBarParams() == null
                || !immersionBar.getBarParams().keyboardEnable) {
            return;
        }
        BarConfig barConfig = immersionBar.getBarConfig();
        // When the navigation bar is at the side, its width is used as the threshold instead of
        // its height.
        int navigationBarHeight = barConfig.isNavigationAtBottom() ? barConfig.getNavigationBarHeight()
                : barConfig.getNavigationBarWidth();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // For example, a contentView height of 2000 and a rect.bottom of 1200 give 800. An unchanged
        // value is skipped below.
        final int keyboardHeight = contentView.getHeight() - rect.bottom;
        if (keyboardHeight == tempKeyboardHeight) { //Exclude multiple callbacks
            return;
        }
        tempKeyboardHeight = keyboardHeight;

        boolean keyboard = false;
        // When the content frame fits system windows, only the keyboard flag is decided here; no
        // padding is set.
        if (ImmersionBar.checkFitsSystemWindows(window.getDecorView().findViewById(android.R.id.content))) {
            // The keyboard counts as shown only when keyboardHeight exceeds twice navigationBarHeight.
            // With 120, 800 qualifies (680 > 120) but 200 does not (80).
            if (keyboardHeight - navigationBarHeight > navigationBarHeight) {
                keyboard = true;
            }
        } else {
            if (childView == null) {
                // Starts from immersionBar's bottom padding and swaps in the full keyboard height
                // when the keyboard is shown.
                int paddingBottom = immersionBar.getPaddingBottom();
                if (keyboardHeight - navigationBarHeight > navigationBarHeight) {
                    paddingBottom = keyboardHeight;
                    keyboard = true;
                }
                contentView.setPadding(immersionBar.getPaddingLeft(),
                        immersionBar.getPaddingTop(),
                        immersionBar.getPaddingRight(),
                        paddingBottom);
            } else {
                // Adds the heights of the areas above the content. With keyboardHeight 800, action
                // bar 112 and status bar 48, isSupportActionBar gives 960, and fits adds 48 more
                // for 1008. Here the threshold is one navigationBarHeight, not two.
                int originHeight = keyboardHeight;
                if (immersionBar.getBarParams().isSupportActionBar) {
                    originHeight += (immersionBar.getActionBarHeight() +
                            barConfig.getStatusBarHeight());
                }
                if (immersionBar.getBarParams().fits) {
                    originHeight += barConfig.getStatusBarHeight();
                }
                final int paddingBottom;
                if (originHeight > navigationBarHeight) {
                    // Adds the saved bottom padding, so childView keeps its own spacing above the
                    // keyboard.
                    paddingBottom = originHeight + this.paddingBottom;
                    keyboard = true;
                } else {
                    // When the keyboard is hidden, the bottom padding becomes 0, not the saved
                    // paddingBottom.
                    paddingBottom = 0;
                }
                contentView.setPadding(paddingLeft,
                        paddingTop,
                        paddingRight,
                        paddingBottom);
            }
        }
        // With no keyboard and the bars not set to be shown, setBar reapplies the bar state.
        if (keyboard == false && immersionBar.getBarParams().barHide !=
                BarHide.FLAG_SHOW_BAR) {
            immersionBar.setBar();
        }
        if (keyboard == false) {
            // Runs on every layout pass that detects no keyboard after the measured height has
            // changed.
            immersionBar.fitsParentBarKeyboard();
        }
    }
}
