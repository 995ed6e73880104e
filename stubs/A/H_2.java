// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the row measure policy.
package A;

public final class H_2 extends x0.F_2 {
   H_2(float spacing, int gravity) {
      super(1, spacing, gravity);
   }
}
