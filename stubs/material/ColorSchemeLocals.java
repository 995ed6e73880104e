// Stand-in for Jetpack Compose material3 (not served by any reachable registry): LocalColorScheme.
package material;

import runtime.StaticLocal;

public final class ColorSchemeLocals {
   public static final StaticLocal current = L.l_2.a;
}
