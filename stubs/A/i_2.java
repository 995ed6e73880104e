// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): Arrangement.Top.
package A;

public final class i_2 {
   public static final a_2 a = new a_2(0);
}
