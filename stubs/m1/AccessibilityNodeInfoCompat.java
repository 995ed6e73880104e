// Stand-in for androidx.core's AccessibilityNodeInfoCompat (not served by any reachable registry): a wrapper of the platform node.
package m1;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        a = info;
    }

    /** addAction. */
    public void a(AccessibilityActionCompat action) {
        a.addAction(action.a);
    }

    /** setClassName. */
    public void f(CharSequence className) {
        a.setClassName(className);
    }
}
