package com.tellatra.app;

public final class R$mipmap {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_round = 2131558401;
    public static int logo_4k = 2131558404;
}
