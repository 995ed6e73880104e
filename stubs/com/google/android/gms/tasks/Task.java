// Stand-in for Google Play services Tasks (not served by any reachable registry): a Task that is complete when handed out; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
   private final T result;

   public Task(T result) {
      this.result = result;
   }

   public boolean isSuccessful() {
      return true;
   }

   public T getResult() {
      return result;
   }

   public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
      return this;
   }

   public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
      return this;
   }
}
