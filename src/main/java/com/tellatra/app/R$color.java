package com.tellatra.app;

public final class R$color {
    public static int black = 2131034173;
    public static int white = 2131034966;
}
