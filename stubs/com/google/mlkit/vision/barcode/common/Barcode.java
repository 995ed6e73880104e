// Stand-in for ML Kit (not served by any reachable registry): Barcode, a detected code's text.
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
   private final String rawValue;

   public Barcode(String rawValue) {
      this.rawValue = rawValue;
   }

   public String getRawValue() {
      return rawValue;
   }
}
