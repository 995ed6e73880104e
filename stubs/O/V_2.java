// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the empty-slot sentinel and the structural-equality policy.
package O;

import compose.EmptyMarker;

public final class V_2 extends EmptyMarker {
   public static final V_2 i = new V_2();
}
