package com.tellatra.app;

public final class R$style {
    public static int Base_Theme_AntSDKH5Demo = 2131820620;
    public static int Theme_AntSDKH5Demo = 2131821087;
}
