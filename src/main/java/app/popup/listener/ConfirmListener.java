package app.popup.listener;

public interface ConfirmListener {
    void onConfirm();
}
