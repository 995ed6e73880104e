// Stand-in for Jetpack Compose ui graphics (not served by any reachable registry): SolidColor.
package graphics;

public final class SolidBrush {
   public final long color;

   public SolidBrush(long color) {
      this.color = color;
   }
}
