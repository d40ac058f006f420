package com.prirovio.ttlicense2;

public final class R {
    public static final class string {
        /**
         * Not final, so other classes read this value at run time instead of a compiled-in copy.
         */
        public static int app_name;

        static {
            R.string.app_name = 2131755188;
        }
    }
}
