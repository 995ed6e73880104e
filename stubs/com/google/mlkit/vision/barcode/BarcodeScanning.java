// Stand-in for ML Kit (not served by any reachable registry): BarcodeScanning.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
   public static BarcodeScanner getClient(BarcodeScannerOptions options) {
      return new BarcodeScanner(options);
   }
}
