// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): fillMaxWidth, fillMaxSize and height.
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class b_2 {
   public static final FillElement a = new FillElement(1);
   public static final FillElement b = new FillElement(3);

   public static a0.o_2 b(UiModifier modifier, float height) {
      return modifier.with(UiModifier.HEIGHT, height, null);
   }
}
