// Stand-in for Jetpack Compose ui (not served by any reachable registry): materializing a Modifier.
package a0;

import compose.Composer;

public final class a_2 {
   public static o_2 d(Composer composer, o_2 modifier) {
      return modifier;
   }
}
