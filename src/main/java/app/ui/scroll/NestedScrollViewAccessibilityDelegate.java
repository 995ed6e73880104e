/*
 * Accessibility delegate that reports a NestedScrollView as a ScrollView. It fills the scroll
 * position and range into events, flags node info as scrollable and adds action constants
 * depending on whether the view can move up or down, and handles scroll actions by moving one
 * visible page height, minus padding, clamped to the scroll range. Every method casts the view to
 * NestedScrollView.
 */
package app.ui.scroll;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import l1.AccessibilityDelegateCompat;

import m1.AccessibilityActionCompat;
import m1.AccessibilityNodeInfoCompat;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override // l1.AccessibilityDelegateCompat
    public final void b(View view, AccessibilityEvent accessibilityEvent) {
        boolean scrollable;
        super.b(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // Content no taller than the view gives a zero range and reports not scrollable.
        if (nestedScrollView.getScrollRange() > 0) {
            scrollable = true;
        } else {
            scrollable = false;
        }
        accessibilityEvent.setScrollable(scrollable);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        // Max horizontal scroll is reported as the current scrollX; max vertical is the full
        // scroll range.
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override // l1.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityNodeInfoCompat.f("android.widget.ScrollView");
        // Disabled views, or views without a positive range, get only the class name, with no
        // scrollable flag or actions.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                accessibilityNodeInfoCompat.a.setScrollable(true);
                // The first pair is added when not at the top and the second when not at the end;
                // in the middle both pairs are added.
                if (nestedScrollView.getScrollY() > 0) {
                    accessibilityNodeInfoCompat.a(AccessibilityActionCompat.f_2);
                    accessibilityNodeInfoCompat.a(AccessibilityActionCompat.g);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    accessibilityNodeInfoCompat.a(AccessibilityActionCompat.e);
                    accessibilityNodeInfoCompat.a(AccessibilityActionCompat.i);
                }
            }
        }
    }

    @Override // l1.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // The base delegate gets the first chance; a true result from it ends handling.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // Uses the on-screen visible height when the view is untransformed and visible, so a
        // clipped view pages by what is actually shown.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // Action 4096 and the scroll-down id fall through to the downward page below; 8192 and the
        // scroll-up id page upward; any other action returns false.
        if (action != 4096) {
            if (action != 8192 && action != android.R.id.accessibilityActionScrollUp) {
                if (action != android.R.id.accessibilityActionScrollDown) {
                    return false;
                }
            } else {
                int scrollY = nestedScrollView.getScrollY();
                // Example: height 1000, paddings 20 and 30, scrollY 400: page 950, target
                // max(−550, 0) = 0.
                int max = Math.max(scrollY - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                // Already at the target means nothing moves, reported as false.
                if (max == nestedScrollView.getScrollY()) {
                    return false;
                }
                // The deltas bring scrollX to 0 and scrollY to the target.
                nestedScrollView.t(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                return true;
            }
        }
        int scrollY2 = nestedScrollView.getScrollY();
        // The downward target is one page further, capped at the scroll range: scrollY 400, page
        // 950, range 1200 gives 1200.
        int min2 = Math.min(scrollY2 + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
        if (min2 == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.t(0 - nestedScrollView.getScrollX(), min2 - nestedScrollView.getScrollY(), true);
        return true;
    }
}
