// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a composable lambda.
package composable;

public interface ComposableContent extends kotlin.Function {
}
