// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): PaddingValues.
package A;

public final class B_2 {
}
