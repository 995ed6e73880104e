// Stand-in for Jetpack Compose material3 (not served by any reachable registry): LocalColorScheme (every slot unspecified outside MaterialTheme).
package L;

public final class l_2 {
   public static final O.P0_2 a = new O.P0_2(new j_2());
}
