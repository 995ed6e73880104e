// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): an item content type.
package h0;

import java.util.List;

public final class P_2 {
   public P_2(List list, int kind) {
   }
}
