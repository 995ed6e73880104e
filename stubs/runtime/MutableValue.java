// Stand-in for Jetpack Compose runtime (not served by any reachable registry): mutableStateOf's state: a change recomposes every composition that read it.
package runtime;

import compose.Composer;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableValue {
   private volatile Object value;
   private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

   public MutableValue(Object value) {
      this.value = value;
   }

   public Object getValue() {
      Composer composer = Composer.current;
      if (composer != null) {
         synchronized (readers) {
            readers.add(composer);
         }
      }
      return value;
   }

   public void setValue(Object value) {
      if (Objects.equals(this.value, value)) {
         return;
      }
      this.value = value;
      Composer[] composers;
      synchronized (readers) {
         composers = readers.toArray(new Composer[0]);
      }
      for (Composer composer : composers) {
         composer.invalidate();
      }
   }
}
