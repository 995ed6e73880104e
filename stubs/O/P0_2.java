// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a CompositionLocal.
package O;

import runtime.StaticLocal;

public final class P0_2 extends StaticLocal {
   public P0_2(Object defaultValue) {
      super(defaultValue);
   }
}
