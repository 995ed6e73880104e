// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Shapes.
package material;

import shape.RoundedCornerShape;

public final class Shapes {
   public Shapes(RoundedCornerShape... shapes) {
   }
}
