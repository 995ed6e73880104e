/*
 * Touch listener that turns touches near a view's edges into signed per-axis speeds, stores them
 * in a shared ScrollState and, when the list has content in that vertical direction, posts or runs
 * a ScrollStep runnable. Down and move events compute the speeds; other events either go to
 * animate, which clears active once needsCancel is set or records elapsed time and velocity, or
 * are ignored. A run starts only while active is false, and the first start waits the tap timeout.
 * Every path returns false, so events are never consumed.
 */
package app.ui.scroll;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import k.U_2;

public final class AutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public ScrollStep scrollRunnable;
    public boolean animating;
    public boolean needsCancel;
    public boolean needsReset;
    public boolean active;
    public boolean enabled;
    public final ScrollState scroller;
    public final AccelerateInterpolator interpolator;
    public final float[] relativeEdges;
    public final float[] maximumEdges;
    public final float[] relativeVelocity;
    public final float[] minimumVelocity;
    public final float[] maximumVelocity;
    public final ListView list;
    public final int edgeType;
    public final int delay;
    public final U_2 scrollable;

    public AutoScroller(U_2 scrollable) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastFrameTime = -1L;
        scrollState.frameDelta = 0L;
        this.scroller = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[]{0.0f, 0.0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        this.minimumVelocity = new float[]{0.0f, 0.0f};
        this.maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.list = scrollable;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The speed is scaled by display density, rounded to whole pixels and divided by 1000; at
        // density 2.0 this gives a maximum of 3.15 and, below, a minimum of 0.63.
        float maxVelocity = (int) (1575.0f * density + 0.5f) / 1000.0f;
        this.maximumVelocity[0] = maxVelocity;
        this.maximumVelocity[1] = maxVelocity;
        float minVelocity = (int) (density * 315.0f + 0.5f) / 1000.0f;
        this.minimumVelocity[0] = minVelocity;
        this.minimumVelocity[1] = minVelocity;
        this.edgeType = 1;
        this.maximumEdges[0] = Float.MAX_VALUE;
        this.maximumEdges[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the view's size on each axis, with no absolute cap because
        // maximumEdges stays at Float.MAX_VALUE.
        this.relativeEdges[0] = 0.2f;
        this.relativeEdges[1] = 0.2f;
        // Speed scale is 0.001 of the list's width or height, later clamped between the minimum
        // and maximum above.
        this.relativeVelocity[0] = 0.001f;
        this.relativeVelocity[1] = 0.001f;
        this.delay = TAP_TIMEOUT;
        this.scroller.rampUp = 500;
        this.scroller.rampDown = 500;
        this.scrollable = scrollable;
    }

    /**
     * Checks max before min; NaN passes through because both comparisons fail.
     */
    public static float clamp(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }

    /**
     * Depth into the start-side zone counts negative and into the far-side zone positive; the
     * difference goes through the AccelerateInterpolator (t²), is scaled by list size and clamped
     * in magnitude. Example: view and list height 1000, density 2, y = 50: zone 200, currentEdge
     * 0.75, oppositeEdge 0, value −0.75 → −0.5625; 0.5625 is raised to the minimum 0.63, result
     * −0.63.
     */
    public final float computeVelocity(int axis, float coordinate, float size, float scrollRange) {
        float relative = clamp(this.relativeEdges[axis] * size, 0.0f, this.maximumEdges[axis]);
        float currentEdge = computeEdgeValue(coordinate, relative);
        float oppositeEdge = computeEdgeValue(size - coordinate, relative);
        float value = oppositeEdge - currentEdge;

        AccelerateInterpolator interpolator = this.interpolator;

        if (value < 0.0f) {
            float interpolation = interpolator.getInterpolation(-value);
            value = clamp(-interpolation, -1.0f, 1.0f);
        } else if (value > 0.0f) {
            float interpolation = interpolator.getInterpolation(value);
            value = clamp(interpolation, -1.0f, 1.0f);
        } else {
            value = 0.0f;
        }

        // A touch outside both zones, or equally deep in both, returns exactly 0 and skips the
        // minimum-speed clamp, so no motion is requested.
        if (value == 0.0f) {
            return 0.0f;
        } else {
            float velocityRate = this.relativeVelocity[axis];
            float minimumVelocity = this.minimumVelocity[axis];
            float maximumVelocity = this.maximumVelocity[axis];
            float scaledVelocity = velocityRate * scrollRange;
            if (value > 0.0f) {
                return clamp(value * scaledVelocity, minimumVelocity, maximumVelocity);
            } else {
                return -clamp(-value * scaledVelocity, minimumVelocity, maximumVelocity);
            }
        }
    }

    /**
     * Returns how deep a coordinate lies in an edge zone: 1 at the view's edge, falling linearly
     * to 0 at the inner boundary; edge 200 and coordinate 150 give 0.25. A zero-width zone yields
     * 0.
     */
    public final float computeEdgeValue(float coordinate, float edge) {
        if (edge == 0.0f) {
            return 0.0f;
        }
        switch (this.edgeType) {
            case 0:
            case 1:
                if (coordinate < edge) {
                    if (coordinate >= 0.0f) {
                        return 1.0f - (coordinate / edge);
                    } else if (this.active && this.edgeType == 1) {
                        return 1.0f;
                    }
                }
                break;
            case 2:
                if (coordinate < 0.0f) {
                    // For edgeType 2 only positions past the edge count, growing with distance:
                    // −100 with edge 200 gives 0.5.
                    return coordinate / -edge;
                }
                break;
            default:
                return 0.0f;
        }
        return 0.0f;
    }

    public final void animate() {
        int distance = 0;
        if (this.needsCancel) {
            this.active = false;
        } else {
            ScrollState state = this.scroller;
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (currentTime - state.startTime);
            int rampDown = state.rampDown;
            // Example: with rampDown 500, 720 ms elapsed stores 500, 300 ms stores 300, and a
            // negative gap stores 0.
            if (elapsed > rampDown) {
                distance = rampDown;
            } else if (elapsed >= 0) {
                distance = elapsed;
            }
            state.distance = distance;
            state.velocity = state.computeVelocity(currentTime);
            state.lastFrameTime = currentTime;
        }
    }

    /**
     * Checks only the vertical axis: the direction is the sign of deltaY, and the list must have
     * items plus content past its bottom (positive) or above its top (negative).
     */
    public final boolean canScroll() {
        ScrollState state = this.scroller;
        float verticalDelta = state.deltaY;
        // A deltaY of 0 gives 0/0 = NaN, which casts to int 0, so there is no direction and the
        // result is false.
        int verticalDirection = (int) (verticalDelta / Math.abs(verticalDelta));
        Math.abs(state.deltaX);
        boolean canScroll = false;
        if (verticalDirection != 0) {
            U_2 scrollable = this.scrollable;
            int itemCount = scrollable.getCount();
            if (itemCount != 0) {
                int childCount = scrollable.getChildCount();
                int firstVisiblePosition = scrollable.getFirstVisiblePosition();
                // Downward needs items after the visible ones or a last child reaching below the
                // list's height; upward needs items before the first visible one or a first child
                // starting above the top.
                if (verticalDirection > 0
                        ? firstVisiblePosition + childCount < itemCount
                        || scrollable.getChildAt(childCount - 1).getBottom() > scrollable.getHeight()
                        : verticalDirection < 0 && (firstVisiblePosition > 0 || scrollable.getChildAt(0).getTop() < 0)) {
                    canScroll = true;
                }
            }
        }
        return canScroll;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Ignored while enabled is false, its default value.
        if (!this.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                // Clearing animating makes the next start wait the tap delay again.
                this.needsReset = true;
                this.animating = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                // These events skip the speed update and go straight to animate.
                this.animate();
                return false;
            default:
                return false;
        }
        // The zone is measured on the touched view, while the speed scale uses the list's own
        // width or height.
        float xVelocity = computeVelocity(0, event.getX(), view.getWidth(), this.list.getWidth());
        float yVelocity = computeVelocity(1, event.getY(), view.getHeight(), this.list.getHeight());
        ScrollState state = this.scroller;
        state.deltaX = xVelocity;
        state.deltaY = yVelocity;
        // While active, later events only refresh deltaX and deltaY in scroller; a new run starts
        // only after active is cleared.
        if (!this.active && this.canScroll()) {
            // Created lazily and reused for every later start.
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollStep(this);
            }

            this.active = true;
            // Set at once, so the next event of action 1 or 3 makes animate clear active.
            this.needsCancel = true;
            // The first start is posted on the list after the tap timeout; when already animating
            // or with no delay, it runs immediately.
            if (!this.animating && this.delay > 0) {
                this.list.postOnAnimationDelayed(this.scrollRunnable, this.delay);
            } else {
                this.scrollRunnable.run();
            }

            this.animating = true;
        }
        return false;
    }
}
