package app.codec;

import java.lang.annotation.Annotation;

/** A {@link FieldId} made at run time, as a field property. */
public final class FieldIdValue implements FieldId {
  public final int tag;

  public FieldIdValue(int tag) {
    this.tag = tag;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return FieldId.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FieldId other && other.tag() == tag;
  }

  @Override
  public int hashCode() {
    return 127 * "tag".hashCode() ^ tag;
  }
}
