// Stand-in for Jetpack Compose material3 (not served by any reachable registry): ButtonColors: a container, b content, c disabled container, d disabled content.
package L;

public final class a_2 {
   public final long a, b, c, d;

   public a_2(long a, long b, long c, long d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
