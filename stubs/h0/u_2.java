// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): Color.Unspecified.
package h0;

public final class u_2 {
   public static final long g = 16L;
}
