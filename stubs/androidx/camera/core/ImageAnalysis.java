// Stand-in for CameraX (not served by any reachable registry): ImageAnalysis, frames to an analyzer on its executor, one at a time.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
   public interface Analyzer {
      void analyze(ImageProxy image);
   }

   private volatile Executor executor;
   private volatile Analyzer analyzer;
   private final AtomicBoolean frameOpen = new AtomicBoolean();

   public void setAnalyzer(Executor executor, Analyzer analyzer) {
      this.executor = executor;
      this.analyzer = analyzer;
   }

   /** Called by the camera: hands the frame over unless the last one is still open (then it is dropped). */
   public void deliverFrame(int width, int height, int[] pixels) {
      Executor executor = this.executor;
      Analyzer analyzer = this.analyzer;
      if (analyzer == null || !frameOpen.compareAndSet(false, true)) {
         return;
      }
      ImageProxy frame = new ImageProxy(width, height, pixels, () -> frameOpen.set(false));
      try {
         executor.execute(() -> analyzer.analyze(frame));
      } catch (RejectedExecutionException e) {
         frameOpen.set(false);
      }
   }

   /** The stand-in camera gives the image file's own size and never queues frames, whatever is asked. */
   public static final class Builder {
      public Builder setTargetResolution(Size size) {
         return this;
      }

      public Builder setBackpressureStrategy(int strategy) {
         return this;
      }

      public ImageAnalysis build() {
         return new ImageAnalysis();
      }
   }
}
