// Stand-in for CameraX (not served by any reachable registry): ImageProxy, one camera frame as ARGB pixels; close it when done.
package androidx.camera.core;

public final class ImageProxy implements AutoCloseable {
   private final int width;
   private final int height;
   private final int[] pixels;
   private final Runnable onClose;

   public ImageProxy(int width, int height, int[] pixels, Runnable onClose) {
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.onClose = onClose;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   /** Row-major ARGB. */
   public int[] getPixels() {
      return pixels;
   }

   /** Frees the camera to hand over its next frame. */
   @Override
   public void close() {
      onClose.run();
   }
}
