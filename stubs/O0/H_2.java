// Stand-in for Jetpack Compose ui text input (not served by any reachable registry): VisualTransformation.
package O0;

public class H_2 {
}
