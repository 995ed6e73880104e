package Y;

import androidx.activity.result.ActivityResultCallback;

import ru.valrotra.b2b.MainActivity;

import ui.ScanHintScreen;

/** Kind 5: the camera permission's answer. Granted opens the scan screen; refused says so. */
public final class g_2 implements ActivityResultCallback {
   public final MainActivity activity;
   public final int kind;

   public g_2(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public void onActivityResult(Object result) {
      if ((Boolean) result) {
         activity.setScreenState(ScanHintScreen.INSTANCE);
      } else {
         activity.setErrorMessage("Нет доступа к камере: разрешение не дано");
      }
   }
}
