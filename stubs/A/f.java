// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): Arrangement.spacedBy.
package A;

public final class f extends a_2 {
   public f(float spacing) {
      super(spacing);
   }
}
