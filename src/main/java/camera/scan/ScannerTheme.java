/*
 * Wraps content in MaterialTheme with a fixed colour scheme and fixed shapes, both built once at
 * class load. It recomposes only when the content changes or skipping is not allowed. On restart
 * it re-enters through ContentLambda with invokable 0.
 */
package camera.scan;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.MaterialThemeKt;
import material.Shapes;

import compose.Composer;
import compose.ScopeUpdateScope;

import composable.ComposableContent;

import graphics.ColorKt;

import shape.CornerSize;
import shape.RoundedCornerShape;
import shape.ShapeKt;

public abstract class ScannerTheme {
   /**
    * Applies the scanner's colour scheme and shapes to {@code content}.
    */
   public static final void ScannerContent(final ComposableContent content, Composer $composer, final int $changed) {
      $composer.startRestartGroup(-10909297);
      ScopeUpdateScope sws = null;
      int realDirtyChanged = $changed;
      if (($changed & 0b0110) == 0) {
         realDirtyChanged |= ($composer.changed(content)) ? 0b0100 : 0b0010;
      }
      if ((realDirtyChanged & 0b0011) != 0b0010 || !$composer.getSkipping()) {
         // Shifting by 9 moves the content's flag bits (bits 1 to 3) into bits 10 to 12, the slot
         // of MaterialTheme's fourth parameter.
         int i2 = realDirtyChanged << 9;
         // 0b0110110 is decimal 54. It sets 0b011 in the flag bits of the first two parameters,
         // colors and shapes.
         i2 = (i2 & 0b1110000000000) | 0b0110110;
         MaterialThemeKt.MaterialTheme(colors, shapes, null, content, $composer, i2);
      } else {
         $composer.skipToGroupEnd();
      }
      sws = $composer.endRestartGroup();
      if (sws != null) {
         sws.block = new ContentLambda(content, $changed, 0);
      }
   }

   public static final RoundedCornerShape defaultShape;
   public static final Shapes shapes;

   static {
      CornerSize fullCorner = new CornerSize(50f);
      RoundedCornerShape fullShape = new RoundedCornerShape(fullCorner, fullCorner, fullCorner, fullCorner);
      CornerSize largeCorner = new CornerSize(50f);
      RoundedCornerShape largeShape = new RoundedCornerShape(largeCorner, largeCorner, largeCorner, largeCorner);
      // The first and last entries are built the same way, with four equal corners of 50f each.
      shapes = new Shapes(
         fullShape,
         ShapeKt.RoundedCornerShape(8f),
         ShapeKt.RoundedCornerShape(10),
         ShapeKt.RoundedCornerShape(16),
         largeShape
      );
      // Same corner size as the second entry in shapes.
      defaultShape = ShapeKt.RoundedCornerShape(8f);
   }

   /**
    * The scheme is built once at class initialization, and every ScannerContent call shares it.
    */
   public static final ColorScheme colors = ColorSchemeKt.colorScheme(
      ColorKt.Color(4283268111L),
      ColorKt.Color(4294442727L),
      ColorKt.Color(4293721291L),
      ColorKt.Color(4279309080L),
      ColorKt.Color(4282343954L),
      ColorKt.Color(4294442727L),
      ColorKt.Color(4293454573L),
      ColorKt.Color(4279309080L),
      ColorKt.Color(4294441209L),
      ColorKt.Color(4279309080L),
      ColorKt.Color(4293849330L),
      ColorKt.Color(4283127139L),
      ColorKt.Color(4292617766L),
      ColorKt.Color(4294967295L),
      ColorKt.Color(4294898418L),
      ColorKt.Color(4292617766L),
      ColorKt.Color(4291810264L),
      ColorKt.Color(4288324010L),
      -264757360
   );
}
