package app.util;

/** The error a throwing encoder gives for a type nobody registered. */
public final class EncoderErrors {
    private EncoderErrors() {
    }

    public static IllegalArgumentException cannotEncode(Object value) {
        return new IllegalArgumentException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
    }
}
