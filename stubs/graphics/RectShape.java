// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): RectangleShape.
package graphics;

public final class RectShape {
}
