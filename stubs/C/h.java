// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): an interval entry: its size b and value c (a is the start index).
package C;

public final class h {
   public final int b;
   public final Object c;

   public h(int a, int b, Object c) {
      this.b = b;
      this.c = c;
   }
}
