// Stand-in for Jetpack Compose ui (not served by any reachable registry): the empty Modifier.
package ui;

public final class UiModifiers {
   public static final UiModifier empty = a0.l_2.a;
}
