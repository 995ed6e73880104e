// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the column measure policy.
package A;

import compose.Composer;

public final class s_2 {
   public static u_2 a(int changed, Composer composer) {
      return new u_2(i_2.a.spacing);
   }
}
