// Stand-in for Jetpack Compose runtime (not served by any reachable registry): rememberComposableLambda.
package W;

import compose.Composer;

public final class f {
   public static a_2 b(int key, Object block, Composer composer) {
      return new a_2(key, block, true);
   }
}
