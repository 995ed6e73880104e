// Stand-in for AndroidX SavedState (not served by any reachable registry): ViewTreeSavedStateRegistryOwner.get.
package n2;

import android.view.View;
import androidx.lifecycle.f0_2;

public final class F_2 {
   /** The owner tagged on view or its nearest parent, or null. */
   public static Object a(View view) {
      for (View v = view; v != null; v = f0_2.g.invoke(v)) {
         Object owner = v.getTag(2131230918);
         if (owner != null) {
            return owner;
         }
      }
      return null;
   }
}
