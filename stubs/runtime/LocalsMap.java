// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the CompositionLocal values in scope.
package runtime;

import java.util.HashMap;

public class LocalsMap extends HashMap<Object, Object> {
}
