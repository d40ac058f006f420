/*
 * Drives KeyboardFitter by hand on a Robolectric activity. A content layout taller than the
 * visible frame plays the open keyboard, and onGlobalLayout is called directly instead of waiting
 * for a layout pass. The checks cover the soft input mode, the padding while the keyboard is open,
 * the reset and the restore on disable.
 */
package com.gyf.immersionbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardFitterTest {

    @Test
    public void padsTheContentAboveTheKeyboardAndResetsWhenItGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        content.setPadding(1, 2, 3, 4);
        activity.setContentView(content);
        ImmersionBar bar = ImmersionBar.with(activity);
        bar.init();
        bar.getBarParams().keyboardEnable = true;
        KeyboardFitter fitter = new KeyboardFitter(bar);
        fitter.enable(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.getWindow().getAttributes().softInputMode);

        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        content.layout(0, 0, visible.right, visible.bottom + 800);
        fitter.onGlobalLayout();
        // The 800 px gap is added to the original bottom padding of 4, so 800 + 4 = 804; the top
        // padding keeps its original 2.
        assertEquals(804, content.getPaddingBottom());
        assertEquals(2, content.getPaddingTop());

        // A gap equal only to the navigation bar height counts as no keyboard, so the padding
        // drops to 0, not back to 4.
        content.layout(0, 0, visible.right, visible.bottom + bar.getBarConfig().getNavigationBarHeight());
        fitter.onGlobalLayout();
        assertEquals(0, content.getPaddingBottom());

        // With keyboardEnable off, the 900 px gap is ignored. Only disable puts the original
        // bottom padding of 4 back.
        bar.getBarParams().keyboardEnable = false;
        content.layout(0, 0, visible.right, visible.bottom + 900);
        fitter.onGlobalLayout();
        assertEquals(0, content.getPaddingBottom());
        fitter.disable();
        assertEquals(4, content.getPaddingBottom());
    }
}
