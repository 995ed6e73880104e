package app.codec;

import app.encoding.ValueEncoder;
import app.util.EncoderErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

/** Encoder that just throws an exception when trying to encode the object */
public final class ThrowingEncoderB4 implements ValueEncoder {
  /**
   * Stateless, so this single instance can be shared.
   */
  public static final ThrowingEncoderB4 INSTANCE = new ThrowingEncoderB4();

  static {
    // Builds the field descriptors; the result is not kept.
    B0.r(B0.h(FieldId.class,
        B0.k(B0.h(FieldId.class, new FieldIdValue(1)), 2)));
  }

  @Override
  public final void encode(Object obj, Object unused_handle) {
    // Always throws; nothing is written to the handle.
    throw EncoderErrors.cannotEncode(obj);
  }
}
