/*
 * Binds the camera once the provider future has completed. It takes the provider from the future
 * and builds a preview wired to the preview view's surface. It also builds a 1280x720 image
 * analysis that sends frames to a QrAnalyzer, which shares the scanning flag, scanner and result
 * callback. It then unbinds all earlier use cases and binds both new ones to the back camera under
 * the lifecycle owner. Any failure is rethrown unchanged.
 */
package camera.scan;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraBinder implements Runnable {

   public final ListenableFuture providerFuture;

   public final ExecutorService executor;

   public final LifecycleOwner lifecycleOwner;

   public final PreviewView previewView;

   public final AtomicBoolean scanning;

   public final BarcodeScanner scanner;

   public final Function1 onResult;

   public CameraBinder(ListenableFuture providerFuture, ExecutorService executor, LifecycleOwner lifecycleOwner, PreviewView previewView, AtomicBoolean scanning, BarcodeScanner scanner, Function1 onResult) {
      super();
      this.providerFuture = providerFuture;
      this.executor = executor;
      this.lifecycleOwner = lifecycleOwner;
      this.previewView = previewView;
      this.scanning = scanning;
      this.scanner = scanner;
      this.onResult = onResult;
   }

   @Override
   public final void run() {
      try {
         // This runs as the future's completion listener, so get() returns at once. A failed
         // future throws here, and the catch block rethrows that exception.
         Object object = providerFuture.get();
         ProcessCameraProvider cameraProvider = (ProcessCameraProvider) object;
         Preview preview = new Preview.Builder().build();
         preview.setSurfaceProvider(previewView.getSurfaceProvider());
         ImageAnalysis analysis = new ImageAnalysis.Builder()
            .setTargetResolution(new Size(1280, 720))
            .setBackpressureStrategy(0)
            .build();
         Intrinsics.checkNotNullExpressionValue(analysis, "build(...)");
         // Frames are analyzed on the executor, off the main thread.
         QrAnalyzer analyzer = new QrAnalyzer(scanning, scanner, onResult);
         analysis.setAnalyzer(executor, analyzer);
         // Clears use cases bound by any earlier run before the new preview and analysis pair is
         // bound.
         cameraProvider.unbindAll();
         CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
         Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
         UseCase[] cases = new UseCase[] { preview, analysis };
         // Binding to the lifecycle owner means the camera opens and closes with that owner's
         // lifecycle.
         cameraProvider.bindToLifecycle(lifecycleOwner, selector, cases);
      } catch (Throwable thr) {
         // rethrow always throws, so this throw statement is never reached. It exists so that the
         // compiler accepts that run() ends here.
         throw rethrow(thr);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so a checked exception passes through run()
      // without a throws clause.
      throw (T) thrown;
   }
}
