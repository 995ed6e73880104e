// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): Arrangement (its spacing in dp).
package A;

public class a_2 {
   public final float spacing;

   public a_2(float spacing) {
      this.spacing = spacing;
   }
}
