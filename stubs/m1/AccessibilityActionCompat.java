// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (not served by any reachable registry): the scroll actions.
package m1;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat e = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final AccessibilityActionCompat f_2 = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final AccessibilityActionCompat g = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP);
    public static final AccessibilityActionCompat i = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN);

    public final AccessibilityAction a;

    AccessibilityActionCompat(AccessibilityAction action) {
        a = action;
    }
}
