// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a static CompositionLocal.
package runtime;

public class StaticLocal extends LocalKey {
   public StaticLocal(Object defaultValue) {
      super(defaultValue);
   }
}
