// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the restart scope endRestartGroup returns.
package compose;

import kotlin.jvm.functions.Function2;

public class ScopeUpdateScope {
   public Function2 block;
}
