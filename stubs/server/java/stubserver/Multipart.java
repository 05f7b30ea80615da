/*
 * Part of the stand-in for the app's backend server (see StubServer): reading multipart/form-data
 * request bodies.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body at its boundary into the parts' bytes, by part name.
 */
class Multipart {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    static Map<String, byte[]> parse(byte[] body, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        // The body starts with the delimiter without its CRLF; each part ends at the next one.
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) + delimiter.length - 2;
        while (start >= delimiter.length - 2 && start + 1 < body.length && body[start] != '-') {
            int headersEnd = indexOf(body, blank, start);
            int end = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || end < 0) {
                break;
            }
            Matcher name = NAME.matcher(new String(body, start, headersEnd - start, StandardCharsets.UTF_8));
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + blank.length, end));
            }
            start = end + delimiter.length;
        }
        return parts;
    }

    /** The first index of the bytes in the body from the given index on, or -1. */
    private static int indexOf(byte[] body, byte[] bytes, int from) {
        for (int i = Math.max(from, 0); i <= body.length - bytes.length; i++) {
            int j = 0;
            while (j < bytes.length && body[i + j] == bytes[j]) {
                j++;
            }
            if (j == bytes.length) {
                return i;
            }
        }
        return -1;
    }
}
