// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): one interval's key and item content.
package B;

import kotlin.jvm.functions.Function1;

public final class g_2 {
   public final Function1 key;
   public final Object item;

   public g_2(Function1 key, Object span, Object contentType, Object item) {
      this.key = key;
      this.item = item;
   }
}
