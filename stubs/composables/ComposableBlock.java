// Stand-in for Jetpack Compose runtime (not served by any reachable registry): a composable lambda.
package composables;

import composable.ComposableContent;

public interface ComposableBlock extends ComposableContent {
}
