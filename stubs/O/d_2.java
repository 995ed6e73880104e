// Stand-in for Jetpack Compose runtime (not served by any reachable registry): mutableStateOf, LaunchedEffect, node set and changed flags.
package O;

import compose.Composer;

import kotlin.jvm.functions.Function2;

public final class d_2 {
   public static i0_2 G(Object value, V_2 policy) {
      return new i0_2(value);
   }

   public static void d(Composer composer, Function2 block, Object key) {
      composer.effect(key, block, null);
   }

   public static void N(Composer composer, Object setter, Object value) {
      composer.apply(setter, value);
   }

   public static int Q(int flags) {
      return flags;
   }
}
