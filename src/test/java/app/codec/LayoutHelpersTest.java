package app.codec;

import static org.junit.Assert.assertEquals;

import app.geometry.Bounds;
import app.geometry.OffsetParts;
import app.layout.Coordinates;
import app.text.AnnotatedText;
import app.text.layout.LayoutInput;
import app.text.layout.TextLayout;
import app.text.style.TextDirection;
import org.junit.Test;

public class LayoutHelpersTest {
  /** Lines break after each '\n'; the runs are Ltr inside an Rtl paragraph. */
  static TextLayout layout(String text) {
    return new TextLayout(new LayoutInput(new AnnotatedText(text))) {
      @Override
      public int lineForOffset(int offset) {
        return (int) text.substring(0, offset).chars().filter(c -> c == '\n').count();
      }

      @Override
      public TextDirection bidiRunDirection(int offset) {
        return TextDirection.Ltr;
      }

      @Override
      public TextDirection paragraphDirection(int offset) {
        return TextDirection.Rtl;
      }
    };
  }

  @Test
  public void cursorDirection() {
    TextLayout layout = layout("ab\n\ncd");
    // With a neighbour on its line (either side, ends included) the run decides.
    assertEquals(TextDirection.Ltr, CursorTargets.getCursorTarget(layout, 0));
    assertEquals(TextDirection.Ltr, CursorTargets.getCursorTarget(layout, 6));
    // Offset 3 is alone on the empty line, and empty text has no runs: the paragraph decides.
    assertEquals(TextDirection.Rtl, CursorTargets.getCursorTarget(layout, 3));
    assertEquals(TextDirection.Rtl, CursorTargets.getCursorTarget(layout(""), 0));
  }

  @Test
  public void transformedBounds() {
    // Scales by 2 and moves by (10, 20).
    Coordinates coordinates = new Coordinates() {
      @Override
      public float width() {
        return 30f;
      }

      @Override
      public float height() {
        return 40f;
      }

      @Override
      public long transform(long offset) {
        return PackedOffsets.of(OffsetParts.x(offset) * 2 + 10, OffsetParts.y(offset) * 2 + 20);
      }
    };
    Bounds bounds = GeometryUtils.transformedBounds(coordinates);
    assertEquals(10f, bounds.left, 0f);
    assertEquals(20f, bounds.top, 0f);
    assertEquals(70f, bounds.right, 0f);
    assertEquals(100f, bounds.bottom, 0f);
  }
}
