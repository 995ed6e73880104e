// Stand-in for Jetpack Compose ui node (not served by any reachable registry): the layout node constructor.
package z0;

import node.NodeFactory;

public final class k_2 extends NodeFactory {
}
