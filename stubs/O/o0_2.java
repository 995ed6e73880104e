// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the restart scope endRestartGroup returns.
package O;

import compose.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class o0_2 extends ScopeUpdateScope {
   public Function2 d;
}
