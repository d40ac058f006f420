package com.tellatra.app;

public final class R$drawable {
    public static int ic_launcher_background = 2131165565;
    public static int ic_launcher_foreground = 2131165566;
    public static int progressbar_horizontal = 2131165896;
    public static int splash = 2131165919;
    public static int splash_logo = 2131165920;
}
