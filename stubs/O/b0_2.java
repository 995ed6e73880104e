// Stand-in for Jetpack Compose runtime (not served by any reachable registry): MutableState.
package O;

import runtime.MutableValue;

public class b0_2 extends MutableValue {
   public b0_2(Object value) {
      super(value);
   }
}
