// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Surface's body: a FrameLayout in the surface colour holding the content.
package material;

import android.widget.FrameLayout;

import composables.ComposableBlock;

import compose.Composer;

import graphics.RectShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.UiModifier;

public final class SurfaceContent implements Function2 {
   private final UiModifier modifier;
   private final long color;
   private final ComposableBlock content;

   public SurfaceContent(UiModifier modifier, RectShape shape, long color, float tonalElevation, Object border, float shadowElevation,
         ComposableBlock content) {
      this.modifier = modifier;
      this.color = color;
      this.content = content;
   }

   @Override
   public Object invoke(Object c, Object changed) {
      Composer composer = (Composer) c;
      FrameLayout box = new FrameLayout(composer.context);
      if (color != 16L) {
         box.setBackgroundColor((int) color);
      }
      composer.emit(box, modifier);
      composer.into(box, () -> ((Function2) content).invoke(composer, 0));
      return Unit.INSTANCE;
   }
}
