package com.tellatra.app;

public final class R$layout {
    public static int activity_main = 2131427373;
    public static int activity_splash = 2131427374;
}
