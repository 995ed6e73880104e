// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): an item key: the selector applied to the list's element.
package h0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Q_2 implements Function1 {
   private final Function1 selector;
   private final List list;

   public Q_2(int kind, Function1 selector, List list) {
      this.selector = selector;
      this.list = list;
   }

   @Override
   public Object invoke(Object index) {
      return selector.invoke(list.get((Integer) index));
   }
}
