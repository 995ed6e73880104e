package app.codec;

import app.encoding.ValueEncoder;
import app.util.EncoderErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

/** Encoder that just throws an exception when trying to encode the object */
public final class ThrowingEncoderD1 implements ValueEncoder {
  /**
   * Stateless, so one shared instance is enough.
   */
  public static final ThrowingEncoderD1 INSTANCE = new ThrowingEncoderD1();

  static {
    // Builds the field descriptor; the result is not kept.
    B0.r(B0.h(FieldId.class, new FieldIdValue(1)));
  }

  @Override
  public final void encode(Object obj, Object unused_handle) {
    // Throws for any input; the handle is unused.
    throw EncoderErrors.cannotEncode(obj);
  }
}
