// Stand-in for CameraX (not served by any reachable registry): CameraSelector; the stand-in device has one camera.
package androidx.camera.core;

public final class CameraSelector {
   public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

   private CameraSelector() {
   }
}
