// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the type of the empty-slot sentinel.
package compose;

public class EmptyMarker {
}
