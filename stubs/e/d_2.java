// Stand-in for AndroidX Activity (not served by any reachable registry): the registry's per-key lifecycle container.
package e;

import androidx.lifecycle.y;
import java.util.ArrayList;

public final class d_2 {
   public final y a;
   public final ArrayList b = new ArrayList();

   public d_2(y lifecycle) {
      a = lifecycle;
   }
}
