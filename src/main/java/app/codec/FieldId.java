package app.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field's number in the encoded form. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldId {
  int tag();
}
