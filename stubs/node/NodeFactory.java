// Stand-in for Jetpack Compose ui node (not served by any reachable registry): the layout node constructor.
package node;

public class NodeFactory {
}
