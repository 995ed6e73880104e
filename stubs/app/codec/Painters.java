// Stand-in for Jetpack Compose ui res (not served by any reachable registry): painterResource.
package app.codec;

import compose.Composer;

public final class Painters {
   public final int resource;

   private Painters(int resource) {
      this.resource = resource;
   }

   public static Painters painter(int resource, Composer composer) {
      return new Painters(resource);
   }
}
