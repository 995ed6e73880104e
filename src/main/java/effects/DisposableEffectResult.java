/*
 * Tears down the camera scan when the effect leaves composition. It unbinds every use case from
 * the process camera provider, then closes the barcode scanner, then shuts down the executor that
 * ran frame analysis.
 */
package effects;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.Futures;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import compose.DisposableEffectScope;

import java.util.concurrent.ExecutorService;

/** The camera effect's dispose: unbinds the camera, closes the scanner and stops the analysis thread. */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
   public final ExecutorService executor;
   public final DisposableEffectScope scope;
   public final BarcodeScanner scanner;
   public final Context context;

   public DisposableEffectResult(ExecutorService executor, DisposableEffectScope scope, BarcodeScanner scanner, Context context) {
      this.executor = executor;
      this.scope = scope;
      this.scanner = scanner;
      this.context = context;
   }

   @Override
   public void dispose() {
      // getUnchecked blocks until the provider future completes and rethrows a failure of that
      // future as an unchecked exception.
      Futures.getUnchecked(ProcessCameraProvider.Companion.getInstance(context)).unbindAll();
      scanner.close();
      // shutdown lets tasks already submitted finish but accepts no new ones.
      executor.shutdown();
   }
}
