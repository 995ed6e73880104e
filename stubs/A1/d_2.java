// Stand-in for AndroidX Activity (not served by any reachable registry): the registry's ActivityResultLauncher.
package A1;

import Y1.g_2;
import b.j_2;

public final class d_2 {
   public final j_2 e;
   public final String f_2;
   public final g_2 g;

   public d_2(j_2 registry, String key, g_2 contract, int kind) {
      e = registry;
      f_2 = key;
      g = contract;
   }
}
