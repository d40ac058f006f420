package app.popup;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.popup.listener.ConfirmListener;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Builds the app's popups; show() on the returned view shows it.
 */
public class PopupBuilder {

    public static class Builder {
        public final Context context;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /**
         * A dialog with a title, a message, a confirm button and, unless hideCancel, a cancel
         * button; a null text keeps the default word. Either button closes it first.
         */
        public BasePopupView asConfirm(String title, String content, String cancelText, String confirmText,
                                       ConfirmListener confirmListener, Runnable cancelListener, boolean hideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(dismissOnBackPressed)
                    .setPositiveButton(confirmText != null ? confirmText : "确定", (dialog, which) -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    });
            if (!hideCancel) {
                builder.setNegativeButton(cancelText != null ? cancelText : "取消", (dialog, which) -> {
                    if (cancelListener != null) {
                        cancelListener.run();
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return new BasePopupView(dialog);
        }
    }
}
