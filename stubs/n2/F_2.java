// Stand-in for AndroidX SavedState (not served by any reachable registry): ViewTreeSavedStateRegistryOwner.get.
package n2;

import android.view.View;
import androidx.lifecycle.f0_2;

public final class F_2 {
   /** The owner tagged on view or its nearest parent, or null. */
   public static Object a(View view) {
      for (View v = view; v != null; v = f0_2.g.invoke(v)) {
         Object owner = v.getTag(ru.valrotra.b2b.R.id.view_tree_saved_state_registry_owner);
         if (owner != null) {
            return owner;
         }
      }
      return null;
   }
}
