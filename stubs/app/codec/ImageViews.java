// Stand-in for Jetpack Compose foundation (not served by any reachable registry): Image as an ImageView.
package app.codec;

import android.widget.ImageView;

import compose.Composer;

import ui.UiModifier;

public final class ImageViews {
   public static void image(Painters painter, String contentDescription, UiModifier modifier, Object alignment, Object contentScale,
         float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
      ImageView view = new ImageView(composer.context);
      view.setImageResource(painter.resource);
      view.setContentDescription(contentDescription);
      composer.emit(view, modifier);
   }
}
