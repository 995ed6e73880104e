/*
 * Hands each camera frame to an ML Kit barcode scanner as an InputImage and passes the barcodes it
 * finds to an ActivityListHandler, built with the shared scanning flag and the result callback.
 */
package camera.scan;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.auth.ActivityListHandler;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/** The QR analyzer. Each frame goes to the scanner and is closed once the scan is done. */
public final class QrAnalyzer implements ImageAnalysis.Analyzer {
   public final AtomicBoolean scanning;
   public final BarcodeScanner scanner;
   public final Function1 onResult;

   public QrAnalyzer(AtomicBoolean scanning, BarcodeScanner scanner, Function1 onResult) {
      this.scanning = scanning;
      this.scanner = scanner;
      this.onResult = onResult;
   }

   @Override
   public void analyze(ImageProxy frame) {
      InputImage image = InputImage.fromPixels(frame.getPixels(), frame.getWidth(), frame.getHeight());
      // The complete listener runs after success and after failure alike, so each frame is closed
      // once its scan task ends and stays open while the scan runs.
      scanner.process(image)
         .addOnSuccessListener(barcodes -> new ActivityListHandler(1, scanning, onResult).invoke(barcodes))
         .addOnCompleteListener(task -> frame.close());
   }
}
