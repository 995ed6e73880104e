// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Text.
package L;

import compose.Composer;

import material.Labels;

import ui.UiModifier;

public final class X_2 {
   public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, N0.m_2 fontFamily,
         long letterSpacing, Object decoration, T0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         Object onTextLayout, I0.K_2 style, Composer composer, int changed, int changed1, int defaults) {
      Labels.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
   }
}
