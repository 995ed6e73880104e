// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the state mutableStateOf makes.
package O;

public final class i0_2 extends b0_2 {
   public i0_2(Object value) {
      super(value);
   }
}
