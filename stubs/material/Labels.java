// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Text: a TextView, or part of the enclosing button label or field hint.
package material;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import compose.Composer;

import graphics.ColorValue;

import ui.UiModifier;

public final class Labels {
   public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
         N0.m_2 fontFamily, long letterSpacing, Object decoration, T0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap,
         int maxLines, int minLines, Object onTextLayout, I0.K_2 style, Composer composer, int changed, int changed1, int defaults) {
      if (composer.labels != null) {
         composer.labels.append(composer.labels.length() > 0 ? " " : "").append(text);
         return;
      }
      TextView view = new TextView(composer.context);
      view.setText(text);
      view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style != null ? style.fontSize : 16);
      if ((defaults & 4) != 0 || color == 16L) {
         color = ((ColorValue) composer.consume(ContentColors.current)).value;
      }
      if (color != 16L) {
         view.setTextColor((int) color);
      }
      if (fontFamily != null) {
         view.setTypeface(fontFamily.typeface);
      }
      if (textAlign != null && textAlign.value == 3) {
         view.setGravity(Gravity.CENTER_HORIZONTAL);
      }
      composer.emit(view, modifier);
   }
}
