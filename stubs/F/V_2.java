// Stand-in for Jetpack Compose foundation text (not served by any reachable registry): KeyboardOptions (a keyboard type: 3 number, 7 password).
package F;

public final class V_2 {
   public final int a;

   public V_2(int keyboardType, int imeAction) {
      this.a = keyboardType;
   }
}
