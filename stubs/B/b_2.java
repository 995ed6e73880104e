// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): GridCells.Adaptive.
package B;

public final class b_2 {
   public b_2(float minSize) {
   }
}
