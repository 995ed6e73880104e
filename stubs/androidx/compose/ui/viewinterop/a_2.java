// Stand-in for Jetpack Compose ui (not served by any reachable registry): AndroidView: the factory's view, made once per remembered slot.
package androidx.compose.ui.viewinterop;

import android.view.View;
import android.view.ViewGroup;

import compose.Composer;
import compose.ComposerConstants;

import kotlin.jvm.functions.Function1;

import ui.UiModifier;

public final class a_2 {
   public static void a(Function1 factory, UiModifier modifier, Object update, Composer composer, int changed) {
      Object view = composer.rememberedValue();
      if (view == ComposerConstants.EMPTY) {
         view = factory.invoke(composer.context);
         composer.updateRememberedValue(view);
      }
      View v = (View) view;
      if (v.getParent() != null) {
         ((ViewGroup) v.getParent()).removeView(v);
      }
      composer.emit(v, modifier);
   }
}
