// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the composable lambda: runs its block in a group with its key, whatever the block's arity.
package W;

import composables.ComposableBlock;

import compose.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import layout.RowContent;

public final class a_2 implements ComposableBlock, Function2, Function3, Function4 {
   public final int key;
   public final Object block;

   public a_2(int key, Object block, boolean tracked) {
      this.key = key;
      this.block = block;
   }

   private Object run(Object scope, Object index, Composer composer, Object changed) {
      // A replaceable group is used here and the tracked flag is ignored, whereas Compose's
      // composable lambda opens a restart group so the block can recompose on its own.
      composer.startReplaceableGroup(key);
      Object result;
      if (block instanceof Function4) {
         result = ((Function4) block).invoke(scope, index, composer, changed);
      } else if (block instanceof Function3) {
         result = ((Function3) block).invoke(scope != null ? scope : RowContent.INSTANCE, composer, changed);
      } else {
         result = ((Function2) block).invoke(composer, changed);
      }
      composer.end(false);
      return result;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return run(null, null, (Composer) composer, changed);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      return run(scope, null, (Composer) composer, changed);
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      return run(scope, index, (Composer) composer, changed);
   }
}
