// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): RoundedCornerShape(size).
package shape;

public final class ShapeKt {
   public static RoundedCornerShape RoundedCornerShape(float size) {
      CornerSize corner = new CornerSize(size);
      return new RoundedCornerShape(corner, corner, corner, corner);
   }
}
