package app.geometry;

/** Reads x and y back out of an offset packed by {@code PackedOffsets.of}. */
public final class OffsetParts {
    private OffsetParts() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
