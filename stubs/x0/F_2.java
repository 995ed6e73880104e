// Stand-in for Jetpack Compose ui (not served by any reachable registry): MeasurePolicy.
package x0;

import measure.LayoutPolicy;

public class F_2 extends LayoutPolicy {
   public F_2(int kind, float spacing, int gravity) {
      super(kind, spacing, gravity);
   }
}
