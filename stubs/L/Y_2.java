// Stand-in for Jetpack Compose material3 (not served by any reachable registry): Typography: d headlineLarge, e headlineMedium, f headlineSmall, k bodyMedium, l bodySmall.
package L;

import I0.K_2;

public final class Y_2 {
   public final K_2 d = new K_2(32);
   public final K_2 e = new K_2(28);
   public final K_2 f = new K_2(24);
   public final K_2 k = new K_2(14);
   public final K_2 l = new K_2(12);
}
