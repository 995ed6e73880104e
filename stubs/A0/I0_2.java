// Stand-in for Jetpack Compose ui (not served by any reachable registry): ComposeView, composing its content into child views.
package A0;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

import O.p;

public class I0_2 extends FrameLayout {
   private final p composer = new p();
   private Function2 content;
   private boolean disposed;

   public I0_2(Context context) {
      super(context);
      composer.recompose = this::compose;
   }

   public final void setParentCompositionContext(Object parent) {
   }

   /** Composes content now, and again after each change of a state it read. */
   public final void setContent(Function2 content) {
      this.content = content;
      disposed = false;
      compose();
   }

   private void compose() {
      if (content == null || disposed) {
         return;
      }
      removeAllViews();
      composer.compose(this, content);
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (disposed) {
         disposed = false;
         compose();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      disposed = true;
      composer.dispose();
   }
}
