/*
 * Restart block shared by two composables. invokable 0 re-runs ScannerTheme.ScannerContent, and
 * any other value re-runs CameraPreviewHost.CameraPreview. Each is called with the saved content
 * and its changed flags with the low bit set.
 */
package camera.scan;

import kotlin.Function;
import kotlin.Unit;

import compose.Composer;
import compose.ComposerKt;

import composable.ComposableContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block for the scanner composables; {@code invokable} picks which one to run again. */
public final class ContentLambda implements Function2 {
   public ContentLambda(Function wrapped, int changed, int invokable) {
      this.invokable = invokable;
      this.content = wrapped;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int invokable = this.invokable;
      Composer composer = (Composer) p1;
      switch (invokable) {
         case 0: {
            // Setting bit 1 makes the callee's 0b0010 skip test fail, so a restart always runs the
            // body.
            int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
            ScannerTheme.ScannerContent((ComposableContent) this.content, composer, changedFlags);
            return Unit.INSTANCE;
         }
         // This branch handles every value other than 0, not just 1.
         default: {
            int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
            CameraPreviewHost.CameraPreview((Function1) this.content, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   public final int invokable;
   public final Function content;
   public final int changed;
}
