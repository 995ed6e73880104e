// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the CompositionLocal map.
package O;

import runtime.LocalsMap;

public final class l0_2 extends LocalsMap {
}
