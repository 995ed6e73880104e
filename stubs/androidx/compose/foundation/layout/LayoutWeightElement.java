// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): the weight modifier.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends a0.o_2 {
   public LayoutWeightElement(float weight, boolean fill) {
      super(WEIGHT, weight, null, null, null);
   }
}
