// Stand-in for Jetpack Compose ui node (not served by any reachable registry): the layout node constructor and setters.
package z0;

public final class f {
   public static final k_2 b = new k_2();
   public static final e_2 e = new e_2(0);
   public static final e_2 d = new e_2(1);
   public static final e_2 f = new e_2(2);
   public static final e_2 c = new e_2(3);
}
