package brilabex.com.server;

import java.nio.charset.StandardCharsets;

/**
 * Part of the backend stand-in: finds the first file part in a multipart/form-data body.
 */
final class MultipartPart {

    private MultipartPart() {
    }

    static byte[] firstFile(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, delimiter, headersEnd);
            if (next < 0) {
                return null;
            }
            if (headers.contains("filename=")) {
                int end = next - 2; // the CRLF before the delimiter
                byte[] file = new byte[end - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, file, 0, file.length);
                return file;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
