// Stand-in for Jetpack Compose foundation lazy grid (not served by any reachable registry): the default span.
package B;

public final class h {
   public static final h e = new h();
}
