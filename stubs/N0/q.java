// Stand-in for Jetpack Compose ui text (not served by any reachable registry): FontFamily.Monospace.
package N0;

import android.graphics.Typeface;

public final class q {
   public static final m_2 c = new m_2(Typeface.MONOSPACE);
}
