// Stand-in for Google Play services Tasks (not served by any reachable registry): OnSuccessListener.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
   void onSuccess(T result);
}
