// Stand-in for Jetpack Compose material3 (not served by any reachable registry): lightColorScheme with the colours ScannerTheme gives.
package material;

public final class ColorSchemeKt {
   public static ColorScheme colorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
         long onSecondary, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
         long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, int defaults) {
      return new L.j_2(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, background, onBackground, surface,
            onSurface, surfaceVariant, onSurfaceVariant, error, onError, errorContainer, onErrorContainer);
   }
}
