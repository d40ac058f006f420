package com.tellatra.app;

public final class R$string {
    public static int app_name = 2131755188;
}
