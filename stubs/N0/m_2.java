// Stand-in for Jetpack Compose ui text (not served by any reachable registry): FontFamily.
package N0;

import android.graphics.Typeface;

public final class m_2 {
   public final Typeface typeface;

   m_2(Typeface typeface) {
      this.typeface = typeface;
   }
}
