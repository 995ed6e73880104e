// Stand-in for Jetpack Compose runtime (not served by any reachable registry): node setters and CompositionLocalProvider.
package runtime;

import compose.Composer;

import composables.ComposableBlock;

import kotlin.jvm.functions.Function2;

public final class ComposeOps {
   public static void set(Composer composer, Object setter, Object value) {
      composer.apply(setter, value);
   }

   public static void provideLocals(ProvidedLocal[] provided, ComposableBlock content, Composer composer, int changed) {
      composer.provide(provided, (Function2) content);
   }
}
