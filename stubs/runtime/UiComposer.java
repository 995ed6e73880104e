// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the composer under its UI-node names.
package runtime;

import compose.Composer;

import node.NodeFactory;

public class UiComposer extends Composer {
   public boolean inserting;
   public int compoundKeyHash;

   @Override
   protected void sync(boolean inserting, int keyHash) {
      this.inserting = inserting;
      this.compoundKeyHash = keyHash;
   }

   public final boolean isSkipping() {
      return false;
   }

   public final void startGroup(int key) {
      open(key);
   }

   public final void endGroup(boolean isNode) {
      close();
   }

   /**
    * Always true in this stub, unlike Compose, which compares the instance with the one stored in
    * its slot table.
    */
   public final boolean changedInstance(Object value) {
      return true;
   }

   public final boolean changedIndex(int value) {
      return true;
   }

   public final LocalsMap currentLocals() {
      return locals;
   }

   public final void startNode() {
      open(125);
   }

   public final void createNode(NodeFactory factory) {
   }

   public final void useNode() {
   }
}
