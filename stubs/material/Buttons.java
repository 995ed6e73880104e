// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Button (style 0), OutlinedButton (1) and TextButton (2) as android.widget.Button labelled by their content.
package material;

import android.widget.Button;

import composables.ComposableBlock;

import compose.Composer;

import kotlin.jvm.functions.Function0;

import layout.RowContent;

import ui.UiModifier;

public final class Buttons {
   public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
         Object border, Object contentPadding, Object interactionSource, ComposableBlock content, Composer composer, int changed) {
      button(2, onClick, modifier, enabled, null, content, composer);
   }

   public static void button(int style, Function0 onClick, UiModifier modifier, boolean enabled, L.a_2 colors, ComposableBlock content,
         Composer composer) {
      Button button = new Button(composer.context);
      button.setAllCaps(false);
      button.setText(composer.capture(content, RowContent.INSTANCE));
      button.setEnabled(enabled);
      button.setOnClickListener(v -> {
         if (v.isEnabled()) {
            onClick.invoke();
         }
      });
      if (style == 0) {
         L.a_2 c = colors != null ? colors : L.b_2.a((L.j_2) composer.consume(ColorSchemeLocals.current));
         long container = enabled ? c.a : c.c, text = enabled ? c.b : c.d;
         if (container != 16L) {
            button.setBackgroundColor((int) container);
         }
         if (text != 16L) {
            button.setTextColor((int) text);
         }
      }
      composer.emit(button, modifier);
   }
}
