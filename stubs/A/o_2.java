// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the box measure policy.
package A;

public final class o_2 {
   public static x0.F_2 d(int alignment, boolean propagateMinConstraints) {
      return new x0.F_2(2, 0, alignment);
   }
}
