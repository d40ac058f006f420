package app.util;

public abstract class AppConfig {

    public static String baseUrl = "https://www.api-host.example/";

    public static Long timestamp = 0L;
}
