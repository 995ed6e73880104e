// Stand-in for AndroidX Activity (not served by any reachable registry): ActivityResultContracts.RequestPermission.
package Y1;

public final class g_2 {
   /** 29: the camera permission, the only contract the app registers. */
   public final int a;

   public g_2(int kind) {
      a = kind;
   }

   public String a() {
      return "android.permission.CAMERA";
   }

   /** Granted when the framework answered PERMISSION_GRANTED for it. */
   public Boolean b(int[] grantResults) {
      return grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
   }
}
