package app.layout;

/** A laid-out element: its size, and how its local offsets map to the caller's space. */
public interface Coordinates {
    float width();

    float height();

    /** Maps a packed local offset to a packed offset in the target space. */
    long transform(long localOffset);
}
