// Stand-in for AndroidX Lifecycle (not served by any reachable registry): ViewTreeViewModelStoreOwner's lookup steps.
package androidx.lifecycle;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class f0_2 {
   /** A view's parent when that is a View, else null: the step of the parent walk. */
   public static final Function1<View, View> g = v -> v.getParent() instanceof View parent ? parent : null;

   /** The ViewModelStoreOwner tagged on a view, or null. */
   public static final Function1<View, Object> h = v -> v.getTag(2131230919) instanceof e0_2 owner ? owner : null;
}
