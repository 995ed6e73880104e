// Stand-in for CameraX (not served by any reachable registry): ProcessCameraProvider over a stand-in camera whose frames are an image file.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
   /** System property naming the image file the camera sees (PNG, JPEG, ...); unset or unreadable: no frames. */
   public static final String IMAGE_PROPERTY = "b2b.camera.image";
   public static final Companion Companion = new Companion();
   private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

   private final Map<ImageAnalysis, LifecycleOwner> bound = new ConcurrentHashMap<>();
   private ScheduledExecutorService camera;

   public static final class Companion {
      public ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
         return Futures.immediateFuture(INSTANCE);
      }
   }

   /**
    * The selector is ignored and only ImageAnalysis use cases are kept; CameraX's bindToLifecycle
    * picks a camera by the selector, binds every use case and returns a Camera.
    */
   public synchronized void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
      for (UseCase useCase : useCases) {
         if (useCase instanceof ImageAnalysis analysis) {
            bound.put(analysis, owner);
         }
      }
      if (camera == null) {
         camera = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "camera stand-in");
            thread.setDaemon(true);
            return thread;
         });
         camera.scheduleWithFixedDelay(this::shoot, 250, 250, TimeUnit.MILLISECONDS);
      }
   }

   public synchronized void unbindAll() {
      bound.clear();
      if (camera != null) {
         camera.shutdownNow();
         camera = null;
      }
   }

   /** One frame: the file's pixels to each bound analysis whose owner is at least started. */
   private void shoot() {
      String path = System.getProperty(IMAGE_PROPERTY);
      BufferedImage image;
      try {
         image = path == null ? null : ImageIO.read(new File(path));
      } catch (IOException e) {
         image = null;
      }
      if (image == null) {
         return;
      }
      int width = image.getWidth();
      int height = image.getHeight();
      int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
      // A binding stays here until unbindAll, while CameraX also unbinds use cases when their
      // owner is destroyed.
      bound.forEach((analysis, owner) -> {
         if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            analysis.deliverFrame(width, height, pixels);
         }
      });
   }
}
