// Stand-in for Jetpack Compose material3 (not served by any reachable registry): OutlinedTextField: an EditText (label as hint), beside its trailing content when there is one.
package L;

import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;

import composables.ComposableBlock;

import compose.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.UiModifier;

public final class D_2 {
   public static void a(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, Object textStyle,
         ComposableBlock label, Object placeholder, Object leadingIcon, ComposableBlock trailingIcon, Object prefix, Object suffix,
         Object supportingText, boolean isError, O0.H_2 visualTransformation, F.V_2 keyboardOptions, Object keyboardActions,
         boolean singleLine, int maxLines, int minLines, Object interactionSource, E.d_2 shape, Object colors, Composer composer,
         int changed, int changed1, int changed2, int defaults) {
      Composer.Field field = composer.field();
      field.quiet = true;
      field.onChange = onValueChange;
      field.setHint(label != null ? composer.capture(label, null) : null);
      int type = keyboardOptions != null && keyboardOptions.a == 3 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
      if (visualTransformation instanceof O0.t_2) {
         type |= type == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
      }
      if (field.getInputType() != type) {
         field.setInputType(type);
      }
      if (!value.equals(field.getText().toString())) {
         field.setText(value);
      }
      field.setEnabled(enabled || (defaults & 8) != 0);
      field.quiet = false;
      if (trailingIcon == null) {
         composer.emit(field, modifier);
         return;
      }
      LinearLayout row = composer.linear(LinearLayout.HORIZONTAL, 0);
      row.setGravity(Gravity.CENTER_VERTICAL);
      composer.emit(row, modifier);
      row.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
      composer.into(row, () -> ((Function2) trailingIcon).invoke(composer, 0));
   }
}
