// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): RoundedCornerShape(dp).
package shapes;

public final class RoundedShapes {
   public static RoundedShape rounded(float radius) {
      return shape.ShapeKt.RoundedCornerShape(radius);
   }
}
