package app.codec;

/** Packs an offset into a long: the float bits of x high, of y low. */
public final class PackedOffsets {
  private PackedOffsets() {
  }

  public static long of(float x, float y) {
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
  }
}
