package app.codec;

import app.encoding.ValueEncoder;
import app.util.EncoderErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

/** Encoder that just throws an exception when trying to encode the object */
public final class ThrowingEncoderB3 implements ValueEncoder {
  /**
   * One shared instance; loading it also runs the static block below.
   */
  public static final ThrowingEncoderB3 INSTANCE = new ThrowingEncoderB3();

  static {
    // Builds the field descriptors; the result is not kept.
    B0.r(B0.h(FieldId.class,
        B0.k(B0.h(FieldId.class,
            B0.k(B0.h(FieldId.class,
                B0.k(B0.h(FieldId.class,
                    B0.k(B0.h(FieldId.class, new FieldIdValue(1)), 2)), 4)), 5)), 6)));
  }

  @Override
  public final void encode(Object obj, Object unused_handle) {
    // Throws for any input, null included; the handle is ignored.
    throw EncoderErrors.cannotEncode(obj);
  }
}
