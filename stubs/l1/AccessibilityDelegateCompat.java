// Stand-in for androidx.core's AccessibilityDelegateCompat (not served by any reachable registry): defaults go to the platform delegate.
package l1;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import m1.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    /** The platform delegate that does the default work. */
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityEvent. */
    public void b(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
