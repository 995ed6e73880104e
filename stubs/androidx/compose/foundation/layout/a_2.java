// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): padding and the icon tile's size.
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class a_2 {
   public static a0.o_2 f(UiModifier modifier, float padding) {
      return modifier.with(UiModifier.PADDING, padding, null);
   }

   public static a0.o_2 b() {
      return a0.l_2.a.with(UiModifier.SIZE, 72, null);
   }
}
