/*
 * Checks EditorInfoCompat.setInitialSurroundingText under Robolectric. On the running SDK, the
 * platform EditorInfo keeps the text and no extras are set. With SDK_INT forced to 29, the text
 * cut around the selection goes into extras under keys with the EditorInfoCompat prefix. The real
 * SDK_INT is read once and restored after each test, because the tests overwrite that static
 * field.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditorInfoCompatTest {
  private static final String PREFIX = "androidx.core.view.inputmethod.EditorInfoCompat.";
  private static final int SDK = Build.VERSION.SDK_INT;

  @After
  public void restoreSdk() {
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
  }

  /** 5000 chars, each its index's last digit. */
  private static String longText() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 5000; i++) {
      sb.append((char) ('0' + i % 10));
    }
    return sb.toString();
  }

  private static EditorInfo fill(CharSequence text, int selStart, int selEnd, int inputType) {
    EditorInfo info = new EditorInfo();
    info.inputType = inputType;
    info.initialSelStart = selStart;
    info.initialSelEnd = selEnd;
    EditorInfoCompat.setInitialSurroundingText(info, text);
    return info;
  }

  @Test
  public void platformCutsAroundTheSelection() {
    // Since the digits repeat every ten, selection 3000..3010 reads 0123456789. The four chars
    // before it are 2996..2999, which read 6789.
    EditorInfo info = fill(longText(), 3000, 3010, InputType.TYPE_CLASS_TEXT);
    assertEquals("0123456789", info.getInitialSelectedText(0).toString());
    assertEquals("6789", info.getInitialTextBeforeCursor(4, 0).toString());
    assertNull(info.extras);
  }

  @Test
  public void beforeApi30TheExtrasCarryTheCut() {
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    // The comment's example: 1630 chars before the selection, 408 after.
    EditorInfo info = fill(longText(), 3010, 3000, InputType.TYPE_CLASS_TEXT);
    CharSequence text = info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT");
    // The selection is given reversed, with start 3010 and end 3000. The cut starts at 3000 - 1630
    // = 1370 and runs 2048 chars to 3418, so it holds 1630 before, 10 selected and 408 after.
    // Within the cut the selection sits at 1630..1640.
    assertEquals(2048, text.length());
    assertEquals(longText().substring(1370, 3418), text.toString());
    assertEquals(1630, info.extras.getInt(PREFIX + "CONTENT_SELECTION_HEAD"));
    assertEquals(1640, info.extras.getInt(PREFIX + "CONTENT_SELECTION_END"));

    // A selection over 1024 chars is left out and becomes a cursor.
    info = fill(longText(), 1000, 4000, InputType.TYPE_CLASS_TEXT);
    text = info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT");
    // Selection 1000..4000 spans 3000 chars. The extras keep the 1000 chars before it and the 1000
    // after, joined, with the selection end at the join, 1000.
    assertEquals(longText().substring(0, 1000) + longText().substring(4000, 5000), text.toString());
    assertEquals(1000, info.extras.getInt(PREFIX + "CONTENT_SELECTION_END"));

    // Short text is kept whole; passwords and selections outside the text give none.
    info = fill("hello", 1, 3, InputType.TYPE_CLASS_TEXT);
    assertEquals("hello", info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT").toString());
    // With the password variation no surrounding text is stored even for short text, and negative
    // selection ends give none either.
    info = fill("hello", 1, 3, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    assertNull(info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT"));
    info = fill("hello", -1, -1, InputType.TYPE_CLASS_TEXT);
    assertNull(info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT"));
  }
}
