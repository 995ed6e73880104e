package app.ui.scroll;

/**
 * The ramp of {@link AutoScroller}: strength grows from 0 to 1 over rampUp ms after start, and after
 * release falls from its value then to 0 over distance ms. deltaX/deltaY are the target velocities
 * in px/ms; step() turns them into whole pixels for the time since the previous frame.
 */
public final class ScrollState {
    public long startTime;
    /** The release time, or -1 while held. */
    public long lastFrameTime;
    /** The time of the previous step. */
    public long frameDelta;
    public int rampUp;
    public int rampDown;
    /** The ramp-down length chosen at release. */
    public int distance;
    /** The strength at release. */
    public float velocity;
    public float deltaX;
    public float deltaY;
    public int stepX;
    public int stepY;

    public void start(long now) {
        startTime = now;
        lastFrameTime = -1L;
        frameDelta = now;
    }

    public float computeVelocity(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (lastFrameTime < 0L || now < lastFrameTime) {
            return AutoScroller.clamp((now - startTime) / (float) rampUp, 0.0f, 1.0f);
        }
        if (distance == 0) {
            return 0.0f;
        }
        return velocity * (1.0f - AutoScroller.clamp((now - lastFrameTime) / (float) distance, 0.0f, 1.0f));
    }

    public boolean isFinished(long now) {
        return lastFrameTime >= 0L && now >= lastFrameTime + distance;
    }

    public void step(long now) {
        float strength = computeVelocity(now);
        long elapsed = now - frameDelta;
        stepX = (int) (elapsed * strength * deltaX);
        stepY = (int) (elapsed * strength * deltaY);
        // Frames too short for a whole pixel add up until they give one.
        if (stepX != 0 || stepY != 0) {
            frameDelta = now;
        }
    }
}
