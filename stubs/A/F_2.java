// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the row measure policy.
package A;

import compose.Composer;

public final class F_2 {
   public static H_2 a(a_2 arrangement, int alignment, Composer composer, int changed) {
      return new H_2(arrangement.spacing, alignment);
   }
}
