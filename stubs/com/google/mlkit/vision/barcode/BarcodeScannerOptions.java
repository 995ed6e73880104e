// Stand-in for ML Kit (not served by any reachable registry): BarcodeScannerOptions.
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
   /** Barcode.FORMAT_* bits; the stand-in scanner reads QR codes (256), the only format the app asks for. */
   public final int formats;

   private BarcodeScannerOptions(int formats) {
      this.formats = formats;
   }

   public static final class Builder {
      private int formats;

      public Builder setBarcodeFormats(int format) {
         formats = format;
         return this;
      }

      public BarcodeScannerOptions build() {
         return new BarcodeScannerOptions(formats);
      }
   }
}
