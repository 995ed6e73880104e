// Stand-in for ML Kit (not served by any reachable registry): BarcodeScanner, decoding QR codes with ZXing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.List;

public final class BarcodeScanner implements AutoCloseable {
   public final BarcodeScannerOptions options;

   BarcodeScanner(BarcodeScannerOptions options) {
      this.options = options;
   }

   /** Decodes on the calling thread: the QR code found, or an empty list. */
   public Task<List<Barcode>> process(InputImage image) {
      BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
            new com.google.zxing.RGBLuminanceSource(image.width, image.height, image.pixels)));
      try {
         Result result = new QRCodeReader().decode(bitmap);
         return new Task<>(List.of(new Barcode(result.getText())));
      } catch (ReaderException e) {
         return new Task<>(List.of());
      }
   }

   /** The ZXing reader holds nothing to release. */
   @Override
   public void close() {
   }
}
