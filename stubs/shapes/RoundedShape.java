// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): a rounded shape (corner radius in dp).
package shapes;

public class RoundedShape {
   public final float radius;

   public RoundedShape(float radius) {
      this.radius = radius;
   }
}
