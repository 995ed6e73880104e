// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the box measure policy.
package layout;

import measure.LayoutPolicy;

public final class BoxPolicies {
   public static LayoutPolicy measurePolicy(int alignment, boolean propagateMinConstraints) {
      return A.o_2.d(alignment, propagateMinConstraints);
   }
}
