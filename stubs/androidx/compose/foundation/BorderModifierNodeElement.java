// Stand-in for Jetpack Compose foundation (not served by any reachable registry): the border modifier.
package androidx.compose.foundation;

import graphics.SolidBrush;

import shapes.RoundedShape;

public final class BorderModifierNodeElement extends a0.o_2 {
   public final SolidBrush brush;
   public final RoundedShape shape;

   public BorderModifierNodeElement(float width, SolidBrush brush, RoundedShape shape) {
      super(BORDER, width, null, null, null);
      this.brush = brush;
      this.shape = shape;
   }
}
