// Stand-in for AndroidX Activity (not served by any reachable registry): the registry's per-key lifecycle observer.
package e;

import Y1.g_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import b.j_2;

public final class b_2 implements LifecycleEventObserver {
   public final j_2 a;
   public final String b;
   public final ActivityResultCallback c;
   public final g_2 d;

   public b_2(j_2 registry, String key, ActivityResultCallback callback, g_2 contract) {
      a = registry;
      b = key;
      c = callback;
      d = contract;
   }

   /** Parses the grant results with the contract and delivers the Boolean. */
   public void a(int[] grantResults) {
      c.onActivityResult(d.b(grantResults));
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         a.started.put(b, this);
         int[] pending = a.pending.remove(b);
         if (pending != null) {
            a(pending);
         }
      } else if (event == Lifecycle.Event.ON_STOP) {
         a.started.remove(b);
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         a.g(b);
      }
   }
}
