// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): the grid scope collecting intervals.
package B;

public final class i_2 {
   public final C.O_2 b = new C.O_2();
}
