// Stand-in for AndroidX Activity (not served by any reachable registry): ActivityResultRegistry, permission requests only.
package b;

import Y1.g_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
   public final Map a = new HashMap();
   public final LinkedHashMap b = new LinkedHashMap();
   public final LinkedHashMap c = new LinkedHashMap();
   public final ArrayList d = new ArrayList();
   /** key → its observer while the owner is started (the observer holds callback and contract). */
   public final LinkedHashMap<String, e.b_2> started = new LinkedHashMap<>();
   /** key → grant results that came while nobody was started to take them. */
   public final LinkedHashMap<String, int[]> pending = new LinkedHashMap<>();
   private final l_2 activity;

   public j_2(l_2 activity) {
      this.activity = activity;
   }

   /** Asks the framework for the contract's permission; the answer comes back through a(). */
   public void b(int requestCode, g_2 contract) {
      activity.requestPermissions(new String[] { contract.a() }, requestCode);
   }

   /** Hands the answer for requestCode to its key's callback (or keeps it until started); false if not ours. */
   public boolean a(int requestCode, int[] grantResults) {
      String key = (String) a.get(requestCode);
      if (key == null) {
         return false;
      }
      d.remove(key);
      e.b_2 observer = started.get(key);
      if (observer != null) {
         observer.a(grantResults);
      } else {
         pending.put(key, grantResults);
      }
      return true;
   }

   public void g(String key) {
      Object requestCode = b.remove(key);
      if (requestCode != null) {
         a.remove(requestCode);
      }
      d.remove(key);
      started.remove(key);
      pending.remove(key);
      e.d_2 container = (e.d_2) c.remove(key);
      if (container != null) {
         for (Object observer : container.b) {
            container.a.removeObserver((androidx.lifecycle.LifecycleObserver) observer);
         }
      }
   }
}
