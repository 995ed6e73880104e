// Stand-in for Jetpack Compose ui (not served by any reachable registry): Modifier: a chain of elements the composer applies to a view.
package ui;

import java.util.List;

public abstract class UiModifier {
   public static final int FILL = 1, HEIGHT = 2, SIZE = 3, WEIGHT = 4, PADDING = 5, CLICK = 6, BACKGROUND = 7, BORDER = 8;

   public final int kind;
   public final float value;
   public final Object extra;
   private final UiModifier outer, inner;

   protected UiModifier(int kind, float value, Object extra, UiModifier outer, UiModifier inner) {
      this.kind = kind;
      this.value = value;
      this.extra = extra;
      this.outer = outer;
      this.inner = inner;
   }

   private boolean isEmpty() {
      return kind == 0 && outer == null;
   }

   public final UiModifier then(UiModifier other) {
      return other == null || other.isEmpty() ? this : isEmpty() ? other : new a0.o_2(0, 0, null, this, other);
   }

   /** This modifier followed by one element. */
   public final a0.o_2 with(int kind, float value, Object extra) {
      return (a0.o_2) then(new a0.o_2(kind, value, extra, null, null));
   }

   public final void collect(List<UiModifier> out) {
      if (outer != null) {
         outer.collect(out);
         inner.collect(out);
      } else if (kind != 0) {
         out.add(this);
      }
   }
}
