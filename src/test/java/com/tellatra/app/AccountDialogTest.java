/*
 * Checks that a device on the backend's blacklist gets the account dialog on SplashActivity and on
 * MainActivity, and that the dialog's only button finishes the activity. It also checks that
 * MainActivity shows the dialog when the flag arrives after it opened. Tests mark DEVICE_ID in
 * StubServers.backend.blacklist, and the @After hook unmarks it so later tests in the same process
 * register as normal users.
 */
package com.tellatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

public class AccountDialogTest extends AppTestBase {

    @After
    public void unmark() {
        StubServers.backend.blacklist.remove(DEVICE_ID);
    }

    /** The shown "账号异常" dialog (MainActivity may show the update offer over it). */
    static AlertDialog accountDialog() {
        // Dismissed dialogs stay in the shown list, so isShowing filters them out; if no showing
        // dialog has that title, the method returns null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
            if (d.isShowing() && "账号异常".equals(title.getText().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void blackUserGetsTheAccountDialogOnSplashAndMainAndItsButtonFinishes() {
        StubServers.backend.blacklist.add(DEVICE_ID);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForRegistration();
        // the splash ad stays 3 s; on its dismissal the splash would open MainActivity
        for (int i = 0; i < 100 && accountDialog() == null; i++) {
            // Each round handles answers that have arrived and then moves the looper clock 100 ms.
            // 100 rounds cover 10 s of looper time, well past the 3 s ad.
            waitFor(() -> true);
            advance(100);
        }
        AlertDialog dialog = accountDialog();
        assertEquals("检测到你账号异常，请联系客服处理！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is hidden, which leaves the positive button as the only way out.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // No MainActivity was started and the splash is still alive, so the dialog holds the flow
        // until its button is pressed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);

        // While the device is still blacklisted, MainActivity shows the dialog as soon as setup
        // returns, with no extra wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = accountDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }

    @Test
    public void mainShowsTheAccountDialogWhenTheFlagComesAfterItOpened() {
        waitForRegistration();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(accountDialog());
        StubServers.backend.blacklist.add(DEVICE_ID);
        // A new registration request brings the fresh blacklist flag to the activity that is
        // already open.
        app.getViewModel().requestUserRegister(null);
        waitFor(() -> accountDialog() != null);
        accountDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }
}
