package app.codec;

import app.geometry.Bounds;
import app.geometry.OffsetParts;
import app.layout.Coordinates;
import app.layout.CoordinatesUtils;

public abstract class GeometryUtils {

  /** Maps the corners of the bounds of {@code coordinates} through {@link Coordinates#transform}. */
  public static final Bounds transformedBounds(Coordinates coordinates) {
    Bounds bounds = CoordinatesUtils.bounds(coordinates);
    // Only two corners are mapped, so the result matches the transformed area only when edges stay
    // axis-aligned.
    long topLeft = coordinates.transform(PackedOffsets.of(bounds.left, bounds.top));
    long bottomRight = coordinates.transform(PackedOffsets.of(bounds.right, bounds.bottom));
    return new Bounds(OffsetParts.x(topLeft), OffsetParts.y(topLeft),
        OffsetParts.x(bottomRight), OffsetParts.y(bottomRight));
  }
}
