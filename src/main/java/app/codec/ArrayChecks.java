package app.codec;

public abstract class ArrayChecks {

  /**
   * Checks that none of the first {@code length} elements of {@code array} is {@code null}.
   *
   * @param array the array which has to be checked for {@code null}s.
   * @param length the number of elements to check, starting at index 0.
   * @throws NullPointerException if one of those elements is {@code null}.
   */
  public static void checkElementsNotNull(Object[] array, int length) {
    // Only indices below length are checked; a length above array.length throws
    // ArrayIndexOutOfBoundsException first.
    for (int i = 0; i < length; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
  }
}
