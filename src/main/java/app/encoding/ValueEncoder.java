package app.encoding;

import java.io.IOException;

/** Writes one value's fields to the caller's {@link EncoderContext}. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
