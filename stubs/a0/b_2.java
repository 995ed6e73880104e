// Stand-in for Jetpack Compose ui (not served by any reachable registry): Alignment constants (as view gravity).
package a0;

import android.view.Gravity;

public final class b_2 {
   public static final int d = Gravity.TOP | Gravity.START;
   public static final int m = Gravity.CENTER_VERTICAL;
}
