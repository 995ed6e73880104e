// Stand-in for Jetpack Compose ui (not served by any reachable registry): the empty Modifier.
package a0;

public final class l_2 extends o_2 {
   public static final l_2 a = new l_2();

   private l_2() {
      super(0, 0, null, null, null);
   }
}
