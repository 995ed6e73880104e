// Stand-in for Jetpack Compose ui platform (not served by any reachable registry): LocalContext (the ComposeView's context).
package platform;

public final class CompositionLocals {
   public static final O.P0_2 LocalContext = new O.P0_2(null);
}
