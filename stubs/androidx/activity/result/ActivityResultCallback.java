// Stand-in for AndroidX Activity (not served by any reachable registry): ActivityResultCallback.
package androidx.activity.result;

public interface ActivityResultCallback {
   void onActivityResult(Object result);
}
