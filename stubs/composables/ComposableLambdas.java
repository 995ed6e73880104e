// Stand-in for Jetpack Compose runtime (not served by any reachable registry): rememberComposableLambda.
package composables;

import compose.Composer;

public final class ComposableLambdas {
   public static W.a_2 remember(int key, Object block, Composer composer) {
      return new W.a_2(key, block, true);
   }
}
