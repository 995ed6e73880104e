// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): fillMaxWidth/fillMaxSize.
package androidx.compose.foundation.layout;

public final class FillElement extends a0.o_2 {
   /** directions: 1 width, 2 height, 3 both. */
   FillElement(int directions) {
      super(FILL, directions, null, null, null);
   }
}
