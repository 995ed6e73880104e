// Stand-in for CameraX (not served by any reachable registry): Preview; the stand-in camera draws no preview.
package androidx.camera.core;

public final class Preview extends UseCase {
   public interface SurfaceProvider {
   }

   public void setSurfaceProvider(SurfaceProvider provider) {
   }

   public static final class Builder {
      public Preview build() {
         return new Preview();
      }
   }
}
