package app.update.listener;

import app.update.exception.UpdateException;

public interface UpdateCallback {
    void onFailure(UpdateException exception);
}
