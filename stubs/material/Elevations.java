// Stand-in for Jetpack Compose material3 (not served by any reachable registry): LocalTonalElevation.
package material;

import runtime.LocalKey;

import units.DpValue;

public final class Elevations {
   public static final LocalKey localElevation = new O.P0_2(new DpValue(0));
}
