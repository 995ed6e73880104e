// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the column measure policy.
package A;

public final class u_2 extends x0.F_2 {
   u_2(float spacing) {
      super(0, spacing, android.view.Gravity.START);
   }
}
