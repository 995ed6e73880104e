// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the empty-slot sentinel.
package compose;

public final class ComposerConstants {
   public static final EmptyMarker EMPTY = O.l_2.a;
}
