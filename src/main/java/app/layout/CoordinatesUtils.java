package app.layout;

import app.geometry.Bounds;

public final class CoordinatesUtils {
    private CoordinatesUtils() {
    }

    /** The element's own bounds, in its local space. */
    public static Bounds bounds(Coordinates coordinates) {
        return new Bounds(0.0f, 0.0f, coordinates.width(), coordinates.height());
    }
}
