// Stand-in for androidx.core's NestedScrollView (not served by any reachable registry): a vertical scroll container over one child.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    /** How far the child reaches below the padded viewport. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** smoothScrollBy; the stand-in moves at once. */
    public void t(int dx, int dy, boolean smooth) {
        scrollBy(dx, dy);
    }
}
