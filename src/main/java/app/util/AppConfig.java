/*
 * Static, mutable server addresses and a shared timestamp that other classes read directly.
 */
package app.util;

public abstract class AppConfig {

    public static String baseUrl = "https://www.api-host.example/";

    public static Long timestamp = 0L;

    /** The app's API: apk-update and rewardCallback. */
    public static String apiHost = "https://cn-api.antads.cn/";
}
