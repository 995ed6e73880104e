// Stand-in for Jetpack Compose runtime (not served by any reachable registry): what a DisposableEffect body returns.
package androidx.compose.runtime;

public interface DisposableEffectResult {
   void dispose();
}
