// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): Color (ARGB in a long; 16 is unspecified).
package graphics;

public final class ColorValue {
   public static final long unspecified = 16L;

   public final long value;

   public ColorValue(long value) {
      this.value = value;
   }

   public static boolean same(long a, long b) {
      return a == b;
   }
}
