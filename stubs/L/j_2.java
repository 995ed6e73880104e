// Stand-in for Jetpack Compose material3 (not served by any reachable registry): ColorScheme under its R8 name: a primary, w error, x onError.
package L;

import material.ColorScheme;

public final class j_2 extends ColorScheme {
   public final long a, w, x;

   public j_2(long... c) {
      super(c);
      a = primary;
      w = error;
      x = onError;
   }
}
