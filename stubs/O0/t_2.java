// Stand-in for Jetpack Compose ui text input (not served by any reachable registry): PasswordVisualTransformation.
package O0;

public final class t_2 extends H_2 {
}
