// Stand-in for AndroidX Activity (not served by any reachable registry): the registry's random request-code source.
package e;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class e_2 implements Function0<Integer> {
   public static final e_2 d = new e_2();

   /** A code in [0x10000, Integer.MAX_VALUE], clear of codes an app picks by hand. */
   @Override
   public Integer invoke() {
      return Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
   }
}
