package A0;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import app.ui.scroll.AutoScroller;
import app.ui.scroll.ScrollState;

/** R8's merged runnable; kind 9 is AutoScroller's scroll step, run once per animation frame. */
public final class A_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public A_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AutoScroller scroller = (AutoScroller) owner;
        if (!scroller.active) {
            return;
        }
        ScrollState state = scroller.scroller;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first step of an activation starts the ramp.
        if (scroller.needsCancel) {
            scroller.needsCancel = false;
            state.start(now);
        }
        if (state.isFinished(now) || !scroller.canScroll()) {
            scroller.active = false;
            return;
        }
        // Once scrolling starts, the list's own handling of the gesture is cancelled.
        if (scroller.needsReset) {
            scroller.needsReset = false;
            long time = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            scroller.list.onTouchEvent(cancel);
            cancel.recycle();
        }
        state.step(now);
        scroller.list.scrollListBy(state.stepY);
        scroller.list.postOnAnimation(this);
    }
}
