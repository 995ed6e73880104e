// Stand-in for Jetpack Compose material3 (not served by any reachable registry): ColorScheme.
package material;

public class ColorScheme extends ColorPalette {
   protected ColorScheme(long... c) {
      super(c);
   }
}
