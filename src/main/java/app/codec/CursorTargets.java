package app.codec;

import app.text.layout.LayoutInput;
import app.text.layout.TextLayout;
import app.text.style.TextDirection;

public abstract class CursorTargets {

  /**
   * Uses the run direction at {@code offset} when a neighbouring offset is on the same line,
   * else the paragraph direction.
   */
  public static final TextDirection getCursorTarget(
    TextLayout layout,
    int offset
  ) {
    final LayoutInput input = layout.input;
    if (input.text.value.length() != 0) {
      final int lineForOffset = layout.lineForOffset(offset);
      // Offset 0 has no left neighbour and offset == length has no right one, so those sides are
      // not checked.
      if (offset != 0 && lineForOffset == layout.lineForOffset(offset - 1) || offset != input.text.value.length() && lineForOffset == layout.lineForOffset(offset + 1)) {
        return layout.bidiRunDirection(offset);
      }
    }
    // Empty text always uses the paragraph direction.
    return layout.paragraphDirection(offset);
  }
}
