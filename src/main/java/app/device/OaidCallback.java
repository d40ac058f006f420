package app.device;

public interface OaidCallback {
    void onSuccess(String oaid);

    void onError(Exception e);
}
