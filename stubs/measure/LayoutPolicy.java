// Stand-in for Jetpack Compose ui (not served by any reachable registry): a measure policy: column (0), row (1) or box (2).
package measure;

public class LayoutPolicy {
   public final int kind;
   public final float spacing;
   public final int gravity;

   public LayoutPolicy(int kind, float spacing, int gravity) {
      this.kind = kind;
      this.spacing = spacing;
      this.gravity = gravity;
   }
}
