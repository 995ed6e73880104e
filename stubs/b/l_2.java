// Stand-in for AndroidX Activity (not served by any reachable registry): ComponentActivity.
package b;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.y;
import java.util.concurrent.atomic.AtomicInteger;

public class l_2 extends Activity implements LifecycleOwner, e0_2 {
   public final y d = new y(this);
   public final AtomicInteger k = new AtomicInteger();
   public final j_2 l = new j_2(this);

   @Override
   public Lifecycle getLifecycle() {
      return d;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      d.c(Lifecycle.Event.ON_CREATE);
   }

   @Override
   protected void onStart() {
      super.onStart();
      d.c(Lifecycle.Event.ON_START);
   }

   @Override
   protected void onResume() {
      super.onResume();
      d.c(Lifecycle.Event.ON_RESUME);
   }

   @Override
   protected void onPause() {
      d.c(Lifecycle.Event.ON_PAUSE);
      super.onPause();
   }

   @Override
   protected void onStop() {
      d.c(Lifecycle.Event.ON_STOP);
      super.onStop();
   }

   @Override
   protected void onDestroy() {
      d.c(Lifecycle.Event.ON_DESTROY);
      super.onDestroy();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // The registry gets the raw grant results and the permissions array is dropped, while
      // AndroidX ComponentActivity packs both into an Intent for its registry's dispatchResult.
      if (!l.a(requestCode, grantResults)) {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }
}
