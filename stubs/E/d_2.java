// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): RoundedCornerShape under its R8 name.
package E;

import shapes.RoundedShape;

public class d_2 extends RoundedShape {
   public d_2(float radius) {
      super(radius);
   }
}
