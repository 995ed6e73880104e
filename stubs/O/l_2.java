// Stand-in for Jetpack Compose runtime (not served by any reachable registry): holder of the empty-slot sentinel.
package O;

public final class l_2 {
   public static final V_2 a = new V_2();
}
