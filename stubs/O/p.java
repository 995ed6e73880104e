// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the composer under its R8 names.
package O;

import runtime.UiComposer;

import z0.k_2;

public final class p extends UiComposer {
   public boolean O_3;
   public int P_3;

   @Override
   protected void sync(boolean inserting, int keyHash) {
      super.sync(inserting, keyHash);
      O_3 = inserting;
      P_3 = keyHash;
   }

   public void R(int key) {
      startRestartGroup(key);
   }

   public void Q(int key) {
      startReplaceableGroup(key);
   }

   public void p(boolean isNode) {
      end(isNode);
   }

   public o0_2 r() {
      close();
      return new o0_2();
   }

   public void T() {
      startNode();
   }

   public void l(k_2 factory) {
      createNode(factory);
   }

   public void c0() {
      useNode();
   }

   public Object G() {
      return rememberedValue();
   }

   public void Z(Object value) {
      updateRememberedValue(value);
   }

   public boolean f(Object value) {
      return changed(value);
   }

   /**
    * Always reports a change here, unlike Compose's changed(Boolean), which is false when the
    * value matches the one stored in the slot.
    */
   public boolean g(boolean value) {
      return true;
   }

   public boolean h(Object value) {
      return changedInstance(value);
   }

   public boolean x() {
      return isSkipping();
   }

   public void L() {
      skipToGroupEnd();
   }

   public Object k(P0_2 local) {
      return consume(local);
   }

   public l0_2 m() {
      return (l0_2) currentLocals();
   }
}
