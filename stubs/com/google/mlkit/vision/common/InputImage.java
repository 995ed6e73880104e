// Stand-in for ML Kit (not served by any reachable registry): InputImage, here a frame's ARGB pixels.
package com.google.mlkit.vision.common;

public final class InputImage {
   public final int width;
   public final int height;
   public final int[] pixels;

   private InputImage(int[] pixels, int width, int height) {
      this.width = width;
      this.height = height;
      this.pixels = pixels;
   }

   /** pixels: row-major ARGB, width × height. */
   public static InputImage fromPixels(int[] pixels, int width, int height) {
      return new InputImage(pixels, width, height);
   }
}
