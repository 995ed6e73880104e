// Stand-in for Jetpack Compose lifecycle (not served by any reachable registry): LocalLifecycleOwner (the ComposeView's context).
package locals;

public final class Locals {
   public static final O.P0_2 LocalLifecycleOwner = new O.P0_2(null);
}
