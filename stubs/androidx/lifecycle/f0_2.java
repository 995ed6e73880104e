// Stand-in for AndroidX Lifecycle (not served by any reachable registry): ViewTreeViewModelStoreOwner's lookup steps.
package androidx.lifecycle;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class f0_2 {
   /** A view's parent when that is a View, else null: the step of the parent walk. */
   public static final Function1<View, View> g = v -> v.getParent() instanceof View parent ? parent : null;

   /** The ViewModelStoreOwner tagged on a view, or null. */
   public static final Function1<View, Object> h = v -> v.getTag(ru.valrotra.b2b.R.id.view_tree_view_model_store_owner) instanceof e0_2 owner ? owner : null;
}
