package app.codec;

public abstract class FloatMath {

  /**
   * Approximates the cube root of {@code f}: a first guess made from the float's bits, refined by
   * two Newton steps.
   */
  public static final float cbrt(float f) {
    // Bit-level first guess; each line below is a Newton step x - (x - f/x²)/3.
    float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
    float refined = guess - (guess - f / (guess * guess)) * 0.33333334F;
    return refined - (refined - f / (refined * refined)) * 0.33333334F;
  }

  /** Linearly interpolates between {@code start} and {@code stop} with {@code fraction}. */
  public static final float lerp(float start, float stop, float fraction) {
    // Fraction 0 gives start and 1 gives stop. For example, lerp(10, 20, 0.25) = 12.5.
    return fraction * stop + (1 - fraction) * start;
  }

  /**
   * Linearly interpolates between {@code start} and {@code stop} with {@code fraction}, rounding
   * the result to the nearest int.
   */
  public static final int lerpInt(float fraction, int start, int stop) {
    // For example, lerpInt(0.5, 0, 5) = 0 + round(2.5) = 3.
    return start + (int) Math.round((double) (stop - start) * fraction);
  }
}
