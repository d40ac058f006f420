package com.tellatra.app;

public final class R$id {
    public static int container = 2131231136;
    public static int fl_update_warn = 2131231225;
    public static int progress_bar = 2131232077;
    public static int rl_main = 2131232090;
    public static int splash_ad_container = 2131232208;
    public static int web_view = 2131232335;
}
