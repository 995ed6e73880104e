// Stand-in for Jetpack Compose ui (not served by any reachable registry): Alignment (as view gravity).
package ui;

public final class Alignments {
   public static final int boxAlignment = a0.b_2.d;
}
