// Stand-in for Jetpack Compose ui (not served by any reachable registry): materializing a Modifier.
package ui;

import compose.Composer;

public final class Materializer {
   public static UiModifier materialize(Composer composer, UiModifier modifier) {
      return modifier;
   }
}
