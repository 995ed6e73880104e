// Stand-in for AndroidX Activity Compose (not served by any reachable registry): the default content layout params.
package c;

import android.view.ViewGroup;

public final class a_2 {
   public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
