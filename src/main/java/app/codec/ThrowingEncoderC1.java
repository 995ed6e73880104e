package app.codec;

import app.encoding.ValueEncoder;
import app.util.EncoderErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

/** Encoder that just throws an exception when trying to encode the object */
public final class ThrowingEncoderC1 implements ValueEncoder {
  /**
   * Single stateless instance shared by all callers.
   */
  public static final ThrowingEncoderC1 INSTANCE = new ThrowingEncoderC1();

  static {
    // Builds the field descriptors; the result is not kept.
    B0.r(B0.h(FieldId.class,
        B0.k(B0.h(FieldId.class,
            B0.k(B0.h(FieldId.class,
                B0.k(B0.h(FieldId.class,
                    B0.k(B0.h(FieldId.class, new FieldIdValue(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void encode(Object obj, Object unused_handle) {
    // Every call throws; the handle is never read or written.
    throw EncoderErrors.cannotEncode(obj);
  }
}
