package app.encoding;

import java.io.IOException;

/** The caller's sink for encoded fields. */
public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;
}
