// Stand-in for Jetpack Compose foundation (not served by any reachable registry): background and clickable modifiers.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import ui.UiModifier;

public final class a_2 {
   public static UiModifier a(UiModifier modifier, long color, Object shape) {
      return modifier.with(UiModifier.BACKGROUND, 0, color);
   }

   public static UiModifier c(UiModifier modifier, boolean enabled, Object label, Function0 onClick, int defaults) {
      return (defaults & 1) != 0 || enabled ? modifier.with(UiModifier.CLICK, 0, onClick) : modifier;
   }
}
