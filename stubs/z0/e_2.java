// Stand-in for Jetpack Compose ui node (not served by any reachable registry): a node property setter.
package z0;

import node.KeyHashSetter;

public final class e_2 extends KeyHashSetter {
   e_2(int kind) {
      super(kind);
   }
}
