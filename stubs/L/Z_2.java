// Stand-in for Jetpack Compose material3 (not served by any reachable registry): LocalTypography.
package L;

public final class Z_2 {
   public static final O.P0_2 a = new O.P0_2(new Y_2());
}
