// Stand-in for AndroidX Lifecycle (not served by any reachable registry): LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class y extends Lifecycle {
   public volatile Lifecycle.State d = Lifecycle.State.INITIALIZED;
   private final LifecycleOwner owner;
   private final LinkedHashMap<LifecycleObserver, Object[]> observers = new LinkedHashMap<>();

   public y(LifecycleOwner owner) {
      this.owner = owner;
   }

   public void a(LifecycleObserver observer) {
      addObserver(observer);
   }

   @Override
   public void addObserver(LifecycleObserver observer) {
      Lifecycle.State start = d == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
      if (observers.putIfAbsent(observer, new Object[] { start, Lifecycling.lifecycleEventObserver(observer) }) == null) {
         sync();
      }
   }

   @Override
   public void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
   }

   @Override
   public Lifecycle.State getCurrentState() {
      return d;
   }

   /** Moves to the state after event and brings every observer there, one event at a time. */
   public void c(Lifecycle.Event event) {
      // There is no main-thread check here; AndroidX's LifecycleRegistry throws when this is
      // called off the main thread.
      d = event.getTargetState();
      sync();
   }

   private void sync() {
      Lifecycle.State target = d;
      List<LifecycleObserver> order = new ArrayList<>(observers.keySet());
      boolean down = false;
      for (Object[] entry : observers.values()) {
         down |= ((Lifecycle.State) entry[0]).compareTo(target) > 0;
      }
      if (down) {
         java.util.Collections.reverse(order);
      }
      for (LifecycleObserver key : order) {
         Object[] entry;
         while ((entry = observers.get(key)) != null && entry[0] != target) {
            Lifecycle.State at = (Lifecycle.State) entry[0];
            Lifecycle.Event event = at.compareTo(target) < 0 ? Lifecycle.Event.upFrom(at) : Lifecycle.Event.downFrom(at);
            entry[0] = event.getTargetState();
            ((LifecycleEventObserver) entry[1]).onStateChanged(owner, event);
         }
      }
   }
}
