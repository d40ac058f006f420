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
        j_2 bar = new j_2(activity);
        bar.params.S = true;
        bar.config.navigationBarHeight = 100;
        g_2 fitter = new g_2(bar);
        fitter.c(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.getWindow().getAttributes().softInputMode);

        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        content.layout(0, 0, visible.right, visible.bottom + 800);
        fitter.onGlobalLayout();
        assertEquals(804, content.getPaddingBottom());
        assertEquals(2, content.getPaddingTop());

        content.layout(0, 0, visible.right, visible.bottom + 50);
        fitter.onGlobalLayout();
        assertEquals(0, content.getPaddingBottom());
        assertEquals(1, bar.barResets);

        bar.params.S = false;
        content.layout(0, 0, visible.right, visible.bottom + 900);
        fitter.onGlobalLayout();
        assertEquals(0, content.getPaddingBottom());
        fitter.b();
        assertEquals(4, content.getPaddingBottom());
    }
}
