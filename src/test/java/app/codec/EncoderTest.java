/*
 * Tests encoding through a small EncoderContext that picks a ValueEncoder by the value's exact
 * class and falls back to ThrowingEncoderB1. It writes each field as a name#tag=value line,
 * reading the tag from the FieldId in the field's properties. The checks cover ApiEncoder output,
 * the fallback's error message, and that every throwing encoder refuses a null value.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class EncoderTest {
  /** A caller's context: writes "tag=value" lines, picking each value's encoder by type. */
  static final class LineContext implements EncoderContext {
    final StringBuilder out = new StringBuilder();
    final Map<Class<?>, ValueEncoder> encoders = new LinkedHashMap<>();

    void encode(Object value) throws IOException {
      // Lookup is by exact class, so a subclass of a registered type falls to the throwing
      // encoder; a null value throws NullPointerException from getClass before any encoder runs.
      encoders.getOrDefault(value.getClass(), ThrowingEncoderB1.INSTANCE).encode(value, this);
    }

    @Override
    public EncoderContext add(FieldKey field, Object value) {
      // A field written here must carry a FieldId under FieldId.class in its properties, or
      // id.tag() throws.
      FieldId id = (FieldId) field.properties.get(FieldId.class);
      out.append(field.name).append('#').append(id.tag()).append('=').append(value).append('\n');
      return this;
    }
  }

  @Test
  public void encodesAnEventAndRefusesAnUnknownType() throws IOException {
    LineContext context = new LineContext();
    context.encoders.put(ApiEvent.class, ApiEncoder.INSTANCE);
    context.encode(new ApiEvent("barcode"));
    assertEquals("api#1=barcode\n", context.out.toString());

    IllegalArgumentException e =
        assertThrows(IllegalArgumentException.class, () -> context.encode(42));
    assertEquals("No encoder for java.lang.Integer", e.getMessage());
    // Calling ApiEncoder directly skips the lookup, so an Integer gives a ClassCastException
    // instead of the fallback's IllegalArgumentException.
    assertThrows(ClassCastException.class, () -> ApiEncoder.INSTANCE.encode(42, context));
  }

  @Test
  public void everyThrowingEncoderRefuses() {
    List<ValueEncoder> encoders = List.of(ThrowingEncoderB1.INSTANCE, ThrowingEncoderB3.INSTANCE,
        ThrowingEncoderB4.INSTANCE, ThrowingEncoderC1.INSTANCE, ThrowingEncoderC2.INSTANCE,
        ThrowingEncoderC3.INSTANCE, ThrowingEncoderC4.INSTANCE, ThrowingEncoderD1.INSTANCE,
        ThrowingEncoderD2.INSTANCE, ThrowingEncoderD3.INSTANCE, ThrowingEncoderD4.INSTANCE);
    for (ValueEncoder encoder : encoders) {
      // Each encoder throws IllegalArgumentException even with a null value and a null context.
      assertThrows(IllegalArgumentException.class, () -> encoder.encode(null, null));
    }
  }
}
