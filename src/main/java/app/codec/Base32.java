package app.codec;

import java.io.ByteArrayOutputStream;

/** RFC 4648 base32: case-insensitive, spaces and '=' ignored. */
public final class Base32 {
    public static byte[] decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == ' ' || ch == '=') {
                continue;
            }
            int value;
            if (ch >= 'A' && ch <= 'Z') {
                value = ch - 'A';
            } else if (ch >= 'a' && ch <= 'z') {
                value = ch - 'a';
            } else if (ch >= '2' && ch <= '7') {
                value = ch - '2' + 26;
            } else {
                throw new IllegalArgumentException("Недопустимый символ в секрете: «" + ch + "».");
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
