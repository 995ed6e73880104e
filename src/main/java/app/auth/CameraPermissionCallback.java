package app.auth;

import androidx.activity.result.ActivityResultCallback;

import ru.valrotra.b2b.MainActivity;

import ui.ScanHintScreen;

/** The camera permission's answer. Granted opens the scan screen; refused says so. */
public final class CameraPermissionCallback implements ActivityResultCallback {
   public final MainActivity activity;

   public CameraPermissionCallback(MainActivity activity) {
      this.activity = activity;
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
