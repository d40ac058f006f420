package com.tellatra.app;

public final class R {
    public static final class color {
        public static int black = 2131034173;
        public static int white = 2131034966;
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165565;
        public static int ic_launcher_foreground = 2131165566;
        public static int progressbar_horizontal = 2131165896;
        public static int splash = 2131165919;
        public static int splash_logo = 2131165920;
    }

    public static final class id {
        public static int container = 2131231136;
        public static int fl_update_warn = 2131231225;
        public static int progress_bar = 2131232077;
        public static int rl_main = 2131232090;
        public static int splash_ad_container = 2131232208;
        public static int web_view = 2131232335;
    }

    public static final class layout {
        public static int activity_main = 2131427373;
        public static int activity_splash = 2131427374;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int logo_4k = 2131558404;
    }

    public static final class string {
        public static int app_name = 2131755188;
    }

    public static final class style {
        public static int Base_Theme_AntSDKH5Demo = 2131820620;
        public static int Theme_AntSDKH5Demo = 2131821087;
    }

    public static final class xml {
        public static int backup_rules = 2131951620;
        public static int data_extraction_rules = 2131951622;
        public static int file_paths = 2131951623;
        public static int network_security_config = 2131951626;
    }
}
