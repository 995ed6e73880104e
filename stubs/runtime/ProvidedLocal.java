// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a value provided for a CompositionLocal.
package runtime;

public final class ProvidedLocal {
   public final LocalKey local;
   public final Object value;

   public ProvidedLocal(LocalKey local, Object value) {
      this.local = local;
      this.value = value;
   }
}
