// Stand-in for Jetpack Compose ui (not served by any reachable registry): Modifier.clip (views are not clipped).
package app.codec;

import shapes.RoundedShape;

import ui.UiModifier;

public final class ClipModifiers {
   public static UiModifier clip(UiModifier modifier, RoundedShape shape) {
      return modifier;
   }
}
