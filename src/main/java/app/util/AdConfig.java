/*
 * Process-wide static ad settings and flags that other classes read and write directly.
 */
package app.util;

public abstract class AdConfig {

    //是否显示插屏
    public static boolean interstitialShowing = false;

    //应用Key
    public static String appKey = "";

    //应用ID
    public static String appId = "";

    //代理ID
    public static int agentId = 3;

    public static int intervalSeconds = 60;

    /**
     * Computed once at class loading from the initial 60, giving 60000; later writes to
     * intervalSeconds do not change it.
     */
    public static final long intervalMillis = intervalSeconds * 1000;

    public static int blackFlag = 0;

    //版本号
    public static int version = 1;

    /**是否只显示一次插屏广告*/
    public static boolean singleShowInterAd = false;

    public static Integer statusCode = 0;

    public static long lastRequestTime = 0;


}
