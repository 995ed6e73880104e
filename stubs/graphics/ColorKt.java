// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): Color(long).
package graphics;

public final class ColorKt {
   public static long Color(long argb) {
      return argb;
   }
}
