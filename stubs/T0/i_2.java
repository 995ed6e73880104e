// Stand-in for Jetpack Compose ui text (not served by any reachable registry): TextAlign (3 is Center).
package T0;

public final class i_2 {
   public final int value;

   public i_2(int value) {
      this.value = value;
   }
}
