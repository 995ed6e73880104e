// Stand-in for Jetpack Compose ui text input (not served by any reachable registry): VisualTransformation.None.
package O0;

public final class G_2 {
   public static final H_2 d = new H_2();
}
