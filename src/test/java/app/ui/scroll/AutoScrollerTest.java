/*
 * Robolectric tests for AutoScroller over a 100-row list that is 1000 px tall. Touches go straight
 * to onTouch, and the paused main looper's clock moves only when run is called, so scheduled
 * scroll steps happen at controlled times. The first test checks the start delay and the stop on
 * release. The second checks computeVelocity and the cases where a touch does not start scrolling.
 */
package app.ui.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import java.time.Duration;
import k.U_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollerTest {
    private U_2 list;
    private AutoScroller scroller;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new U_2(activity);
        String[] items = new String[100];
        for (int i = 0; i < items.length; i++) {
            items[i] = "item " + i;
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // The fixed 1000 px height puts touches at y = 990 near the bottom edge and at y = 10 near
        // the top edge.
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 1000));
        // Idling lets the list lay out its rows before the scroller is built, so the first visible
        // position starts at 0.
        shadowOf(Looper.getMainLooper()).idle();
        scroller = new AutoScroller(list);
        // The flag is set directly; the second test clears it to show that a disabled scroller
        // ignores touches.
        scroller.enabled = true;
    }

    /**
     * Builds a single-pointer event at x = 200 and the given y, with equal down and event times,
     * and passes it straight to onTouch, returning whether the scroller consumed it.
     */
    private boolean touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 200f, y, 0);
        return scroller.onTouch(list, event);
    }

    private void run(long millis) {
        // Advances the main looper's clock and runs every callback that falls due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fingerNearTheBottomScrollsUntilReleased() {
        // The down is not consumed, so the list would still receive it, yet the scroller becomes
        // active.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 990f));
        assertTrue(scroller.active);
        // Nothing moves during the tap timeout.
        run(AutoScroller.TAP_TIMEOUT - 10);
        assertEquals(0, list.getFirstVisiblePosition());
        run(1000);
        int first = list.getFirstVisiblePosition();
        assertTrue("first visible " + first, first > 0);

        touch(MotionEvent.ACTION_UP, 990f);
        // After release the scroller is inactive, and further time leaves the list where it
        // stopped.
        run(1000);
        assertFalse(scroller.active);
        int stopped = list.getFirstVisiblePosition();
        run(500);
        assertEquals(stopped, list.getFirstVisiblePosition());
    }

    @Test
    public void edgesAndDirections() {
        // The example of computeVelocity: 0.75 squared, towards the start.
        float velocity = scroller.computeVelocity(1, 50f, 1000f, 1000f);
        assertTrue(velocity < 0f);
        // The magnitude is floored at minimumVelocity for axis 1, so the expected value takes
        // whichever of the two is larger.
        assertEquals(-Math.max(0.5625f, scroller.minimumVelocity[1]), velocity, 1e-4f);
        // A touch at 500 of 1000 lies in neither edge zone, so the velocity is exactly zero.
        assertEquals(0f, scroller.computeVelocity(1, 500f, 1000f, 1000f), 0f);
        // At the top of the list there is nothing to scroll up to; a release before any step only
        // deactivates.
        touch(MotionEvent.ACTION_DOWN, 10f);
        assertFalse(scroller.active);
        scroller.enabled = false;
        touch(MotionEvent.ACTION_DOWN, 990f);
        // While disabled, even a bottom-edge down leaves the scroller inactive.
        assertFalse(scroller.active);
        scroller.enabled = true;
        touch(MotionEvent.ACTION_DOWN, 990f);
        touch(MotionEvent.ACTION_UP, 990f);
        assertFalse(scroller.active);
        run(1000);
        // The up arrives before the tap timeout has passed, so no step ever ran and the list stays
        // at row 0.
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
