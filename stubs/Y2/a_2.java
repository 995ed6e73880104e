// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): LazyVerticalGrid: the items laid out in rows of four.
package Y2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import compose.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lazy.ItemScope;

import ui.UiModifier;

public final class a_2 {
   /**
    * Always four columns whatever cells asks for, and every item is composed at once; Compose's
    * LazyVerticalGrid takes its column count from cells, composes only visible items and scrolls.
    */
   static final int COLUMNS = 4;

   public static void a(B.b_2 cells, UiModifier modifier, Object state, Object contentPadding, boolean reverse, A.a_2 vertical,
         A.a_2 horizontal, Object fling, boolean userScroll, Function1 content, Composer composer, int changed) {
      B.i_2 scope = new B.i_2();
      content.invoke(scope);
      LinearLayout grid = composer.linear(LinearLayout.VERTICAL, vertical.spacing);
      composer.emit(grid, modifier);
      ItemScope itemScope = new ItemScope();
      LinearLayout row = null;
      int n = 0;
      for (Object entry : scope.b.e) {
         C.h interval = (C.h) entry;
         B.g_2 items = (B.g_2) interval.c;
         for (int i = 0; i < interval.b; i++, n++) {
            if (n % COLUMNS == 0) {
               row = composer.linear(LinearLayout.HORIZONTAL, horizontal.spacing);
               grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            FrameLayout cell = new FrameLayout(composer.context);
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            Integer index = i;
            composer.startReplaceableGroup(items.key != null ? Objects.hashCode(items.key.invoke(index)) : n);
            composer.into(cell, () -> ((Function4) items.item).invoke(itemScope, index, composer, 0));
            composer.end(false);
         }
      }
      for (; row != null && n % COLUMNS != 0; n++) {
         row.addView(new View(composer.context), new LinearLayout.LayoutParams(0, 1, 1));
      }
   }
}
