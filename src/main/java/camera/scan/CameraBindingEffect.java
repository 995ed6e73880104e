/*
 * Runs as the body of a disposable effect. It requests the camera provider future for the context
 * and creates a barcode scanner limited to one format. It registers a CameraBinder as the future's
 * listener, so binding waits until the provider is ready. It returns a DisposableEffectResult that
 * holds the executor, the effect scope, the scanner and the context for later cleanup.
 */
package camera.scan;

import compose.DisposableEffectScope;

import kotlin.jvm.internal.Intrinsics;

import effects.DisposableEffectResult;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import com.google.common.util.concurrent.ListenableFuture;

/** Effect body that binds the camera preview and QR analysis once the camera provider is ready. */
public final class CameraBindingEffect implements Function1 {
   /**
    * Stores what the effect body needs. The analyzing flag, executor and callback are passed
    * through to CameraBinder unchanged.
    */
   public CameraBindingEffect(Context context, ExecutorService executor, LifecycleOwner lifecycleOwner, PreviewView previewView, AtomicBoolean analyzing, Function1 onResult) {
      super();
      this.context = context;
      this.executor = executor;
      this.lifecycleOwner = lifecycleOwner;
      this.previewView = previewView;
      this.analyzing = analyzing;
      this.onResult = onResult;
   }

   @Override
   public final Object invoke(Object p1) {
      DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p1;
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
      Context context2 = this.context;
      // This only returns a future, so nothing can be bound yet.
      ListenableFuture future = companion.getInstance(context2);
      // 256 is Barcode.FORMAT_QR_CODE
      BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
         .setBarcodeFormats(256)
         .build());
      Intrinsics.checkNotNullExpressionValue(scanner, "getClient(...)");
      AtomicBoolean analyzing = this.analyzing;
      Function1 onResult = this.onResult;
      ExecutorService executor = this.executor;
      // The listener runs on the main executor because CameraX expects bindToLifecycle on the main
      // thread. Each invoke creates a new scanner and a new binder.
      future.addListener(
         new CameraBinder(future, executor, this.lifecycleOwner, this.previewView, analyzing, scanner, onResult), context2.getMainExecutor()
      );
      // The scanner and executor created or captured here go to the result, which is what lets
      // them be released when the effect is disposed.
      return new DisposableEffectResult(executor, $this$DisposableEffect, scanner, context2);
   }

   public final Context context;
   public final ExecutorService executor;
   public final LifecycleOwner lifecycleOwner;
   public final PreviewView previewView;
   public final AtomicBoolean analyzing;
   public final Function1 onResult;
}
