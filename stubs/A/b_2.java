// Stand-in for Jetpack Compose foundation layout (not served by any reachable registry): Spacer: an empty view.
package A;

import android.view.View;

import compose.Composer;

import ui.UiModifier;

public final class b_2 {
   public static void a(Composer composer, UiModifier modifier) {
      composer.emit(new View(composer.context), modifier);
   }
}
