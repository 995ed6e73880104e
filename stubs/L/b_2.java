// Stand-in for Jetpack Compose material3 (not served by any reachable registry): ButtonDefaults: content padding and buttonColors.
package L;

public final class b_2 {
   public static final A.B_2 a = new A.B_2();

   public static a_2 a(j_2 scheme) {
      return new a_2(scheme.primary, scheme.onPrimary, alpha(scheme.onSurface, 0.12f), alpha(scheme.onSurface, 0.38f));
   }

   private static long alpha(long color, float alpha) {
      return color == 16L ? color : (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
   }
}
