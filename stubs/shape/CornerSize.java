// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): CornerSize.
package shape;

public final class CornerSize {
   public final float size;

   public CornerSize(float size) {
      this.size = size;
   }
}
