// Stand-in for Jetpack Compose foundation lazy (not served by any reachable registry): the item scope.
package lazy;

public final class ItemScope {
}
