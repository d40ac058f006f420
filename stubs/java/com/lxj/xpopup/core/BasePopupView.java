/*
 * Stand-in for XPopup's BasePopupView (the popup library is not served): a popup over a plain
 * dialog. show() shows it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;

public class BasePopupView {
    public final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }
}
