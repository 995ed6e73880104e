package app.codec;

import app.encoding.ValueEncoder;
import app.util.EncoderErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

/** Encoder that just throws an exception when trying to encode the object */
public final class ThrowingEncoderD2 implements ValueEncoder {
  /**
   * Single stateless instance; first access runs the static block.
   */
  public static final ThrowingEncoderD2 INSTANCE = new ThrowingEncoderD2();

  static {
    // Builds the field descriptors; the result is not kept.
    B0.r(B0.h(FieldId.class,
        B0.k(B0.h(FieldId.class,
            B0.k(B0.h(FieldId.class,
                B0.k(B0.h(FieldId.class, new FieldIdValue(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object obj, Object unused_handle) {
    // Throws for every object; nothing reaches the handle.
    throw EncoderErrors.cannotEncode(obj);
  }
}
