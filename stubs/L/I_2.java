// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Button (a) and OutlinedButton (b).
package L;

import composables.ComposableBlock;

import compose.Composer;

import kotlin.jvm.functions.Function0;

import material.Buttons;

import ui.UiModifier;

public final class I_2 {
   /**
    * Shape, elevation, border, content padding and interaction source are ignored here, whereas
    * material3's Button applies them.
    */
   public static void a(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, a_2 colors, Object elevation, Object border,
         Object contentPadding, Object interactionSource, ComposableBlock content, Composer composer, int changed, int defaults) {
      Buttons.button(0, onClick, modifier, enabled || (defaults & 4) != 0, colors, content, composer);
   }

   public static void b(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, a_2 colors, Object elevation, Object border,
         Object contentPadding, Object interactionSource, ComposableBlock content, Composer composer, int changed, int defaults) {
      Buttons.button(1, onClick, modifier, enabled || (defaults & 4) != 0, colors, content, composer);
   }
}
