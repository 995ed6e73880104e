package app.ui.scroll;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

/** AutoScroller's scroll step, run once per animation frame. */
public final class ScrollStep implements Runnable {
    public final AutoScroller autoScroller;

    public ScrollStep(AutoScroller autoScroller) {
        this.autoScroller = autoScroller;
    }

    @Override
    public final void run() {
        if (!autoScroller.active) {
            return;
        }
        ScrollState state = autoScroller.scroller;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first step of an activation starts the ramp.
        if (autoScroller.needsCancel) {
            autoScroller.needsCancel = false;
            state.start(now);
        }
        if (state.isFinished(now) || !autoScroller.canScroll()) {
            autoScroller.active = false;
            return;
        }
        // Once scrolling starts, the list's own handling of the gesture is cancelled.
        if (autoScroller.needsReset) {
            autoScroller.needsReset = false;
            long time = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            autoScroller.list.onTouchEvent(cancel);
            cancel.recycle();
        }
        state.step(now);
        autoScroller.list.scrollListBy(state.stepY);
        autoScroller.list.postOnAnimation(this);
    }
}
