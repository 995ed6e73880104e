// Stand-in for Jetpack Compose ui node (not served by any reachable registry): a node property setter: 0 measure policy, 1 locals, 2 key hash, 3 modifier.
package node;

public class KeyHashSetter {
   public final int kind;

   public KeyHashSetter(int kind) {
      this.kind = kind;
   }
}
