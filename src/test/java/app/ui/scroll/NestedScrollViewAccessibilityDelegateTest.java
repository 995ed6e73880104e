/*
 * Robolectric tests for the NestedScrollView accessibility delegate on a view laid out by hand.
 * They check which scroll actions the node info offers at the top and in the middle of the range,
 * and what the scroll event reports. They also check that a disabled view offers nothing. Page
 * actions must move by one viewport and stop at the ends of the range.
 */
package app.ui.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import androidx.core.widget.NestedScrollView;
import m1.AccessibilityNodeInfoCompat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollViewAccessibilityDelegateTest {
    private final NestedScrollViewAccessibilityDelegate delegate = new NestedScrollViewAccessibilityDelegate();
    private NestedScrollView view;

    /** An 800 px view with 20 px padding top and bottom over a 2000 px child: range 1240. */
    @Before
    public void setUp() {
        view = new NestedScrollView(RuntimeEnvironment.getApplication());
        view.setPadding(0, 20, 0, 20);
        view.addView(new View(view.getContext()));
        // Measuring and laying out by hand fixes the view at 400 by 800 without any window.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
        // The child is 2000 px tall and the viewport inside the padding is 760 px, so the range is
        // 2000 − 760 = 1240.
        view.getChildAt(0).layout(0, 20, 400, 2020);
    }

    /**
     * Creates a fresh node for each call, so every check sees the delegate's view of the current
     * scroll position.
     */
    private AccessibilityNodeInfo node() {
        AccessibilityNodeInfoCompat info = new AccessibilityNodeInfoCompat(new AccessibilityNodeInfo());
        delegate.onInitializeAccessibilityNodeInfo(view, info);
        return info.a;
    }

    @Test
    public void reportsAScrollViewWithItsActions() {
        AccessibilityNodeInfo top = node();
        assertEquals("android.widget.ScrollView", top.getClassName().toString());
        assertTrue(top.isScrollable());
        assertTrue(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_DOWN));
        // At scroll 0 there is nothing above, so backward is withheld while forward and down are
        // offered.
        assertFalse(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));

        // 300 lies strictly inside 0..1240, so actions in both directions appear.
        view.scrollTo(0, 300);
        AccessibilityNodeInfo middle = node();
        assertTrue(middle.getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertTrue(middle.getActionList().contains(AccessibilityAction.ACTION_SCROLL_UP));
        assertTrue(middle.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));

        AccessibilityEvent event = new AccessibilityEvent();
        delegate.b(view, event);
        assertEquals("android.widget.ScrollView", event.getClassName().toString());
        assertTrue(event.isScrollable());
        assertEquals(300, event.getScrollY());
        // The maximum scroll equals the 1240 range worked out in the setup.
        assertEquals(1240, event.getMaxScrollY());

        view.setEnabled(false);
        assertFalse(node().isScrollable());
        // A disabled view is not scrollable and refuses the forward action (id 4096) even though
        // it has room to move.
        assertFalse(delegate.performAccessibilityAction(view, 4096, null));
    }

    @Test
    public void scrollsByPagesWithinTheRange() {
        // A page is 800 - 20 - 20 = 760.
        assertTrue(delegate.performAccessibilityAction(view, 4096, null));
        // Forward (4096) moves one viewport, from 0 to 760.
        assertEquals(760, view.getScrollY());
        assertTrue(delegate.performAccessibilityAction(view, android.R.id.accessibilityActionScrollDown, null));
        // Down asks for another 760, to 1520, but stops at the 1240 end.
        assertEquals(1240, view.getScrollY());
        // At the end, forward has nowhere to go and returns false.
        assertFalse(delegate.performAccessibilityAction(view, 4096, null));
        assertTrue(delegate.performAccessibilityAction(view, 8192, null));
        // Backward (8192) moves up one viewport: 1240 − 760 = 480.
        assertEquals(480, view.getScrollY());
        assertTrue(delegate.performAccessibilityAction(view, android.R.id.accessibilityActionScrollUp, null));
        // Up from 480 stops at 0 instead of going to −280.
        assertEquals(0, view.getScrollY());
        assertFalse(delegate.performAccessibilityAction(view, 8192, null));
        // Actions outside the scroll set return false.
        assertFalse(delegate.performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_CLICK, null));
    }
}
