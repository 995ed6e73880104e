// Stand-in for CameraX (not served by any reachable registry): PreviewView, an empty view standing where the preview goes.
package androidx.camera.view;

import android.content.Context;
import android.view.View;
import androidx.camera.core.Preview;

public final class PreviewView extends View implements Preview.SurfaceProvider {
   public PreviewView(Context context) {
      super(context);
   }

   public Preview.SurfaceProvider getSurfaceProvider() {
      return this;
   }
}
