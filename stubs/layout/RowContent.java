// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): RowScope.
package layout;

public final class RowContent {
   public static final RowContent INSTANCE = new RowContent();
}
