/*
 * Checks that UrlScheme.fromUrl maps a URL to the scheme whose full prefix it starts with, and
 * gives UNKNOWN for other schemes, a malformed prefix such as "http:/", or null.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlSchemeTest {

    @Test
    public void schemeIsTheFirstWhosePrefixStartsTheUrl() {
        assertEquals(UrlScheme.HTTP, UrlScheme.fromUrl("http://a.example/"));
        assertEquals(UrlScheme.HTTPS, UrlScheme.fromUrl("https://a.example/"));
        assertEquals(UrlScheme.FILE, UrlScheme.fromUrl("file:///sdcard/a"));
        assertEquals(UrlScheme.ASSETS, UrlScheme.fromUrl("assets://index.html"));
        assertEquals(UrlScheme.UNKNOWN, UrlScheme.fromUrl("weixin://wap/pay?x"));
        assertEquals(UrlScheme.UNKNOWN, UrlScheme.fromUrl("http:/a"));
        assertEquals(UrlScheme.UNKNOWN, UrlScheme.fromUrl(null));
    }
}
