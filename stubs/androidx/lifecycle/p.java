// Stand-in for AndroidX Lifecycle (not served by any reachable registry): Lifecycle.State as the registry keeps it.
package androidx.lifecycle;

public enum p {
   DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

   /** The same state as the lifecycle-common enum (both list the states in one order). */
   public Lifecycle.State a() {
      return Lifecycle.State.values()[ordinal()];
   }
}
