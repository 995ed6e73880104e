// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): a layout modifier passed on as is.
package A;

import ui.UiModifier;

public final class v_2 {
   public static a0.o_2 a(UiModifier modifier) {
      return (a0.o_2) modifier;
   }
}
