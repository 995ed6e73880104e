// Stand-in for Jetpack Compose material3 (not served by any reachable registry): LocalContentColor.
package material;

import graphics.ColorValue;

public final class ContentColors {
   public static final O.P0_2 current = new O.P0_2(new ColorValue(0xFF000000L));
}
