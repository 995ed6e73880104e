// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): the interval list: d items so far, e the entries.
package C;

public final class O_2 {
   public int d;
   public final Q.d_2 e = new Q.d_2();
}
