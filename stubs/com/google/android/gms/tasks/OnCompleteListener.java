// Stand-in for Google Play services Tasks (not served by any reachable registry): OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
   void onComplete(Task<T> task);
}
