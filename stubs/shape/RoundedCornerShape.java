// Stand-in for Jetpack Compose foundation shape (not served by any reachable registry): RoundedCornerShape.
package shape;

public final class RoundedCornerShape extends E.d_2 {
   public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
      super(topStart.size);
   }
}
