// Stand-in for Jetpack Compose ui unit (not served by any reachable registry): Dp.
package units;

public final class DpValue {
   public final float value;

   public DpValue(float value) {
      this.value = value;
   }
}
