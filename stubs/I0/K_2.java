// Stand-in for Jetpack Compose ui text (not served by any reachable registry): TextStyle (its font size in sp).
package I0;

public final class K_2 {
   public final float fontSize;

   public K_2(float fontSize) {
      this.fontSize = fontSize;
   }
}
