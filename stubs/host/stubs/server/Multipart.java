// Part of the stand-in for the app's server (see StandInServer): the upload reader.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A minimal multipart/form-data reader: enough for the app's single "file" part.
 */
final class Multipart {

    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    private Multipart() {
    }

    /** The part with that name, or BAD_REQUEST. */
    static Part part(String contentType, byte[] body, String name) throws ApiError {
        for (Part part : parse(contentType, body)) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "missing part " + name);
    }

    static List<Part> parse(String contentType, byte[] body) throws ApiError {
        String boundary = parameter(contentType, "boundary");
        if (contentType == null
                || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")
                || boundary == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "not a multipart body");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] separator = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 2 <= body.length && body[partStart] == '-'
                    && body[partStart + 1] == '-') {
                return parts;
            }
            partStart = skipLineBreak(body, partStart);
            int next = indexOf(body, delimiter, partStart);
            int headersEnd = indexOf(body, separator, partStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart,
                    StandardCharsets.UTF_8);
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            byte[] data = Arrays.copyOfRange(body, headersEnd + separator.length,
                    Math.max(dataEnd, headersEnd + separator.length));
            String disposition = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    disposition = line;
                }
            }
            parts.add(new Part(parameter(disposition, "name"), parameter(disposition, "filename"),
                    data));
            start = next;
        }
        throw new ApiError(ApiError.BAD_REQUEST, "malformed multipart body");
    }

    /** A {@code key=value} or {@code key="value"} parameter of a header value, or null. */
    private static String parameter(String header, String key) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            int eq = piece.indexOf('=');
            if (eq > 0 && piece.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = piece.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int at) {
        if (at + 1 < body.length && body[at] == '\r' && body[at + 1] == '\n') {
            return at + 2;
        }
        return at;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
