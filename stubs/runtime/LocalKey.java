// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a CompositionLocal with its default value.
package runtime;

public class LocalKey {
   public final Object defaultValue;

   public LocalKey(Object defaultValue) {
      this.defaultValue = defaultValue;
   }

   public final ProvidedLocal provides(Object value) {
      return new ProvidedLocal(this, value);
   }
}
