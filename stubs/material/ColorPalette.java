// Stand-in for Jetpack Compose material3 (not served by any reachable registry): ColorScheme's named colours.
package material;

public class ColorPalette {
   public long primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer,
         onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
         onSurface, surfaceVariant, onSurfaceVariant, inverseSurface, inverseOnSurface, error, onError, errorContainer,
         onErrorContainer, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
         surfaceContainerLowest;

   /**
    * c: primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, background,
    * onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, onError, errorContainer,
    * onErrorContainer; the other slots follow from these. No colours: every slot unspecified.
    */
   protected ColorPalette(long... c) {
      if (c.length == 0) {
         c = new long[16];
         java.util.Arrays.fill(c, 16L);
      }
      primary = c[0];
      onPrimary = c[1];
      primaryContainer = secondaryContainer = tertiaryContainer = c[2];
      onPrimaryContainer = onSecondaryContainer = onTertiaryContainer = c[3];
      secondary = tertiary = c[4];
      onSecondary = onTertiary = c[5];
      background = c[6];
      onBackground = c[7];
      surface = inverseOnSurface = surfaceBright = surfaceContainer = surfaceContainerHigh = surfaceContainerHighest = surfaceContainerLow
            = surfaceContainerLowest = c[8];
      onSurface = inverseSurface = c[9];
      surfaceVariant = c[10];
      onSurfaceVariant = c[11];
      error = c[12];
      onError = c[13];
      errorContainer = c[14];
      onErrorContainer = c[15];
   }
}
