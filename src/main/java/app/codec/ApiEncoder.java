package app.codec;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

import java.io.IOException;
import java.util.HashMap;

/** Encodes {@link ApiEvent} instances by writing their {@code api} field. */
public final class ApiEncoder implements ValueEncoder {
  public static final ApiEncoder INSTANCE = new ApiEncoder();

  /**
   * Field named "api" with field id 1, set once in the static block below.
   */
  public static final FieldKey API_DESCRIPTOR;

  static {
    HashMap map = B0.h(FieldId.class, new FieldIdValue(1));
    API_DESCRIPTOR = new FieldKey("api", B0.j(map));
  }

  @Override
  public final void encode(Object event, Object encoderHandle) throws IOException {
    // Throws ClassCastException unless given an ApiEvent and an EncoderContext.
    ApiEvent apiEvent = (ApiEvent) event;
    EncoderContext handle = (EncoderContext) encoderHandle;
    handle.add(API_DESCRIPTOR, apiEvent.api);
  }
}
