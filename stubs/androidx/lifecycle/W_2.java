// Stand-in for AndroidX Lifecycle (not served by any reachable registry): ViewTreeLifecycleOwner and lifecycleScope.
package androidx.lifecycle;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class W_2 {
   private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

   /** The owner set on view or its nearest parent, or null. */
   public static LifecycleOwner d(View view) {
      for (View v = view; v != null; v = f0_2.g.invoke(v)) {
         LifecycleOwner owner = OWNERS.get(v);
         if (owner != null) {
            return owner;
         }
      }
      return null;
   }

   public static void g(View view, LifecycleOwner owner) {
      OWNERS.put(view, owner);
   }

   /** SupervisorJob + Dispatchers.Main.immediate, cancelled when owner's lifecycle is destroyed (lifecycle-common's). */
   public static CoroutineScope e(LifecycleOwner owner) {
      return LifecycleOwnerKt.getLifecycleScope(owner);
   }
}
