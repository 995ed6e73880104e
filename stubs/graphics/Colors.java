// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): Color(long) and RectangleShape.
package graphics;

public final class Colors {
   public static final RectShape rectangle = new RectShape();

   public static long color(long argb) {
      return argb;
   }
}
