// Stand-in for Jetpack Compose ui node (not served by any reachable registry): the node companion.
package node;

public final class UiNodes {
   public static final UiNodes companion = new UiNodes();
}
