/*
 * Tests the static helpers in IoUtils for header maps, streams, numbers and closing; on bad or
 * null input each one returns null or -1, or does nothing, instead of throwing.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class IoUtilsTest {

    @Test
    public void lastHeaderValueWinsAndMissingGivesNull() {
        // Map.of gives an immutable map; "e" maps to an empty list to show that a key with no
        // values is treated like an absent key.
        Map<String, List<String>> headers = Map.of("a", List.of("1", "2"), "e", Collections.emptyList());
        assertEquals("2", IoUtils.getLastHeaderValue(headers, "a"));
        assertNull(IoUtils.getLastHeaderValue(headers, "e"));
        assertNull(IoUtils.getLastHeaderValue(headers, "x"));
        assertNull(IoUtils.getLastHeaderValue(null, "a"));
    }

    @Test
    public void readsStreamsAsUtf8AndGivesNullOnFailure() {
        // 6000 characters of three UTF-8 bytes each, 18 000 bytes in all, so the text needs
        // several reads and a decoder that split characters at read boundaries would garble it.
        String text = "广告".repeat(3000);
        assertEquals(text, IoUtils.readStreamToString(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
        assertNull(IoUtils.readStreamToString(null));
        // A stream whose every read throws; the helper must catch the IOException and return null.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        assertNull(IoUtils.readStreamToString(broken));
    }

    @Test
    public void parsesLongsOrMinusOneAndClosesQuietly() {
        assertEquals(42L, IoUtils.parseLongOrDefault("42"));
        // Text that is only partly numeric gives -1, and so does null.
        assertEquals(-1L, IoUtils.parseLongOrDefault("4x"));
        assertEquals(-1L, IoUtils.parseLongOrDefault(null));
        Closeable failing = () -> {
            throw new IOException("close");
        };
        // There is no assertion here: the test passes only if closeQuietly swallows the
        // IOException from close and ignores null.
        IoUtils.closeQuietly(failing);
        IoUtils.closeQuietly(null);
    }
}
