// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the empty-slot sentinel.
package runtime;

import compose.EmptyMarker;

public final class ComposerSentinels {
   public static final EmptyMarker empty = O.l_2.a;
}
