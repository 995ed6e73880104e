// Stand-in for AndroidX Security's EncryptedSharedPreferences editor (not served by any reachable registry): writes plain values, with NO encryption.
package E1;

import android.content.SharedPreferences;
import java.util.Set;

public final class a_2 implements SharedPreferences.Editor {
   private final SharedPreferences.Editor plain;

   public a_2(SharedPreferences.Editor plain) {
      this.plain = plain;
   }

   @Override
   public a_2 putString(String key, String value) {
      plain.putString(key, value);
      return this;
   }

   @Override
   public a_2 putStringSet(String key, Set<String> values) {
      plain.putStringSet(key, values);
      return this;
   }

   @Override
   public a_2 putInt(String key, int value) {
      plain.putInt(key, value);
      return this;
   }

   @Override
   public a_2 putLong(String key, long value) {
      plain.putLong(key, value);
      return this;
   }

   @Override
   public a_2 putFloat(String key, float value) {
      plain.putFloat(key, value);
      return this;
   }

   @Override
   public a_2 putBoolean(String key, boolean value) {
      plain.putBoolean(key, value);
      return this;
   }

   @Override
   public a_2 remove(String key) {
      plain.remove(key);
      return this;
   }

   @Override
   public a_2 clear() {
      plain.clear();
      return this;
   }

   @Override
   public boolean commit() {
      return plain.commit();
   }

   @Override
   public void apply() {
      plain.apply();
   }
}
