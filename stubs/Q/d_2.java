// Stand-in for Jetpack Compose runtime (not served by any reachable registry): MutableVector.
package Q;

import java.util.ArrayList;

public final class d_2 extends ArrayList<Object> {
   public void c(Object element) {
      add(element);
   }
}
