// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the receiver of a DisposableEffect body.
package compose;

public final class DisposableEffectScope {
}
