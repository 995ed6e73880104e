/*
 * Composable that shows a live camera preview and passes scan results to onRaw. It remembers a
 * PreviewView, a single-thread executor and an AtomicBoolean across recompositions. It builds a
 * CameraBindingEffect from these, runs it as a DisposableEffect keyed on the lifecycle owner, and
 * embeds the preview view through a view factory. The restart group registers a ContentLambda with
 * invokable 1, so a restart re-enters this same function.
 */
package camera.scan;

import platform.CompositionLocals;

import compose.Composer;
import compose.ComposerConstants;
import compose.ComposerKt;
import compose.EmptyMarker;
import compose.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import app.auth2.StringMapper;

import locals.Locals;

/** Hosts the live camera preview and scans its frames for QR codes. */
public abstract class CameraPreviewHost {
   public static final void CameraPreview(final Function1 onRaw, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(onRaw, "onRaw");
      $composer.startRestartGroup(1475955199);
      ScopeUpdateScope sws = null;
      int realDirtyChanged = $changed;
      // When the caller's flag bits for onRaw are unknown (bits 1 and 2 both zero), onRaw is
      // compared here. A change is recorded as 0b0100, and no change as 0b0010.
      if (($changed & 0b0110) == 0) {
         realDirtyChanged |= ($composer.changed(onRaw)) ? 0b0100 : 0b0010;
      }
      // Skips the whole body only when onRaw is marked unchanged (low bits exactly 0b0010) and the
      // composer allows skipping.
      if ((realDirtyChanged & 0b0011) != 0b0010 || !$composer.getSkipping()) {
         Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
         LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(Locals.LocalLifecycleOwner);
         $composer.startReplaceableGroup(-387321840);
         Object previewValue = $composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // On first composition the slot holds the EMPTY marker, so a new PreviewView is created
         // and stored. Later passes reuse that same view.
         if (previewValue == empty) {
            previewValue = new PreviewView(context);
            $composer.updateRememberedValue(previewValue);
         }
         PreviewView previewView = (PreviewView) previewValue;
         $composer.end(false);
         $composer.startReplaceableGroup(-387320129);
         Object executorValue = $composer.rememberedValue();
         if (executorValue == empty) {
            // A single thread runs frames one at a time, so analysis of two frames never overlaps.
            executorValue = Executors.newSingleThreadExecutor();
            $composer.updateRememberedValue(executorValue);
         }
         ExecutorService executor = (ExecutorService) executorValue;
         $composer.end(false);
         $composer.startReplaceableGroup(-387318064);
         Object analyzingValue = $composer.rememberedValue();
         if (analyzingValue == empty) {
            analyzingValue = new AtomicBoolean(false);
            $composer.updateRememberedValue(analyzingValue);
         }
         AtomicBoolean analyzing = (AtomicBoolean) analyzingValue;
         $composer.end(false);
         $composer.startReplaceableGroup(-387313581);
         // invalid starts true only when onRaw was flagged as changed (0b0100). Any changed input
         // then forces a new effect object.
         boolean invalid = (realDirtyChanged & 0b1110) == 0b0100;
         invalid |= $composer.changed(context);
         invalid |= $composer.changed(previewView);
         invalid |= $composer.changed(executor);
         invalid |= $composer.changed(analyzing);
         invalid |= $composer.changed(lifecycleOwner);
         Object effectValue = $composer.rememberedValue();
         if (invalid || effectValue == empty) {
            effectValue = new CameraBindingEffect(context, executor, lifecycleOwner, previewView, analyzing, onRaw);
            $composer.updateRememberedValue(effectValue);
         }
         Function1 bindingEffect = (Function1) effectValue;
         $composer.end(false);
         // The effect is keyed only on lifecycleOwner.
         ComposerKt.DisposableEffect(lifecycleOwner, bindingEffect, $composer);
         $composer.startReplaceableGroup(-387244098);
         boolean viewChanged = $composer.changed(previewView);
         Object factoryValue = $composer.rememberedValue();
         // The factory is rebuilt only when the remembered PreviewView differs, which after first
         // composition does not happen.
         if (viewChanged || factoryValue == empty) {
            factoryValue = new StringMapper(previewView, 2);
            $composer.updateRememberedValue(factoryValue);
         }
         Function1 factory = (Function1) factoryValue;
         $composer.end(false);
         androidx.compose.ui.viewinterop.a_2.a(factory, androidx.compose.foundation.layout.b_2.b, null, $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }
      sws = $composer.endRestartGroup();
      if (sws != null) {
         // The restart block keeps the original $changed value, not the dirty bits computed here.
         sws.block = new ContentLambda(onRaw, $changed, 1);
      }
   }
}
