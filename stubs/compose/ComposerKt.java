// Stand-in for Jetpack Compose runtime (not served by any reachable registry): DisposableEffect and changed-flag helpers.
package compose;

import kotlin.jvm.functions.Function1;

public final class ComposerKt {
   public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
      composer.effect(key, null, effect);
   }

   public static int updateChangedFlags(int flags) {
      return flags;
   }
}
