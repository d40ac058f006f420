package com.tellatra.app;

public final class R$xml {
    public static int backup_rules = 2131951620;
    public static int data_extraction_rules = 2131951622;
    public static int file_paths = 2131951623;
    public static int network_security_config = 2131951626;
}
