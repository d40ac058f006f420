/*
 * Static helpers that close resources while swallowing IOException, pick the last value of a
 * multi-valued header, read a whole stream as UTF-8 text, and parse longs with a fallback.
 * Failures come back as null or -1 instead of exceptions.
 */
package app.util2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public abstract class IoUtils {

    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
        }
    }

    public static String getLastHeaderValue(Map<String, List<String>> headers, String name) {
        if (headers == null) {
            return null;
        }
        final List<String> values = headers.get(name);
        if (values == null || values.isEmpty()) {
            return null;
        }
        // With several values for one header, the last one wins; e.g. ["a", "b"] gives "b".
        return values.get(values.size() - 1);
    }

    public static Charset utf8Charset() {
        return StandardCharsets.UTF_8;
    }

    public static String readStreamToString(InputStream is) {
        if (is == null) {
            return null;
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int length;
        try {
            // Reads to end of stream in 4096-byte chunks but does not close it, so the caller
            // still owns the stream.
            while ((length = is.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            return baos.toString(utf8Charset().name());
        } catch (IOException e) {
            return null;
        }
    }

    public static long parseLongOrDefault(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            // Null or non-numeric input lands here, as does a value outside the long range.
            return -1;
        }
    }
}
