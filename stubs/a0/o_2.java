// Stand-in for Jetpack Compose ui (not served by any reachable registry): Modifier under its R8 name.
package a0;

import ui.UiModifier;

public class o_2 extends UiModifier {
   public o_2(int kind, float value, Object extra, UiModifier outer, UiModifier inner) {
      super(kind, value, extra, outer, inner);
   }
}
