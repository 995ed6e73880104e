/*
 * Computes a six-digit one-time code from a Base32 secret and a millisecond timestamp: time is cut
 * into 30-second steps, the step number is signed with HMAC-SHA1 under the decoded key, and four
 * digest bytes are reduced to six decimal digits.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.codec.Base32;

public final class Totp {
    public static String generateCode(String secret, long timeMillis) {
        try {
            byte[] key = Base32.decode(secret);
            if (key.length == 0) {
                throw new IllegalArgumentException("Секрет кода пустой.");
            }
            long step = 30;
            // Example: 59999 ms gives 59 s and counter 1, 60000 ms gives counter 2, so the code
            // holds for each 30-second window.
            long counter = (timeMillis / 1000) / step;
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = instance.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            // Low four bits of the last digest byte pick an offset 0–15; with a 20-byte SHA-1
            // digest, offset + 3 stays in bounds.
            int offset = hash[hash.length - 1] & 15;
            // Masking the first byte with 0x7F clears the sign bit, keeping the 31-bit value
            // non-negative before % 1000000.
            String code = String.valueOf((((hash[offset + 3] & 255) | ((hash[offset] & Byte.MAX_VALUE) << 24) | ((hash[offset + 1] & 255) << 16) | ((hash[offset + 2] & 255) << 8)) % 1000000));
            Intrinsics.checkNotNullParameter(code, "<this>");
            CharSequence padded;
            if (6 <= code.length()) {
                padded = code.subSequence(0, code.length());
            } else {
                // Left-pad with '0' up to 6 digits.
                StringBuilder sb = new StringBuilder(6);
                // For 4321 the padding is 2, giving "004321".
                int padding = 6 - code.length();
                for (int i = 1; i <= padding; i++) {
                    sb.append('0');
                }
                sb.append((CharSequence) code);
                padded = sb;
            }
            return padded.toString();
        } catch (Throwable thrown) {
            // Any failure, including the empty-key error and checked exceptions from Mac, is
            // rethrown unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
