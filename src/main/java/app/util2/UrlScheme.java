package app.util2;

public enum UrlScheme {

    HTTP("http"), HTTPS("https"),
    FILE("file"),
    ASSETS("assets"),
    UNKNOWN("");

    public String scheme;
    public String prefix;

    UrlScheme(String scheme) {
        this.scheme = scheme;
        this.prefix = scheme + "://";
    }

    /**
     * Checks schemes in declaration order and returns the first whose prefix starts the url; null
     * or unmatched input gives UNKNOWN.
     */
    public static UrlScheme fromUrl(String url) {
        if (url != null) {
            for (UrlScheme s : UrlScheme.values()) {
                if (s.matchesPrefix(url)) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }

    public final boolean matchesPrefix(String url) {
        return url.startsWith(prefix);
    }
}
