// Stand-in for Jetpack Compose material3 (not served by any reachable registry): MaterialTheme: provides the colour scheme and typography.
package material;

import composable.ComposableContent;

import compose.Composer;

import kotlin.jvm.functions.Function2;

import runtime.ProvidedLocal;

public final class MaterialThemeKt {
   public static void MaterialTheme(ColorScheme colors, Shapes shapes, Object typography, ComposableContent content, Composer composer, int changed) {
      ProvidedLocal[] provided = {ColorSchemeLocals.current.provides(colors), L.Z_2.a.provides(typography != null ? typography : new L.Y_2())};
      composer.provide(provided, (Function2) content);
   }
}
