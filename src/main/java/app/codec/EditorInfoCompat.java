package app.codec;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import app.input.EditorInfoApi30;

import java.util.Objects;

/** Helper methods for passing surrounding text to an input method through {@link EditorInfo}. */
public abstract class EditorInfoCompat {
    private static final String IME_CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";

    private static final String IME_CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

    private static final String IME_CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";

    /**
     * Sets initial surrounding text around current cursor position for a given {@link EditorInfo}.
     *
     * <p>Password fields and selections outside the text get no surrounding text. Texts longer
     * than {@code 2048} chars are cut around the selection; a selection longer than {@code 1024}
     * chars is left out of the supplied text.
     *
     * @param outAttrs {@link EditorInfo} to be filled.
     * @param sb Text and editable character data.
     */
    public static void setInitialSurroundingText(EditorInfo outAttrs, CharSequence sb) {
        // From API 30 the platform call is used, and none of the extras below are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EditorInfoApi30.setInitialSurroundingText(outAttrs, sb);
            return;
        }

        Objects.requireNonNull(sb);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EditorInfoApi30.setInitialSurroundingText(outAttrs, sb);
            return;
        }
        int initialSelStart = outAttrs.initialSelStart;
        int initialSelEnd = outAttrs.initialSelEnd;
        // The selection may be given backwards, so start and end are ordered before use.
        if (initialSelStart > initialSelEnd) {
            int tmp = initialSelStart;
            initialSelStart = initialSelEnd;
            initialSelEnd = tmp;
        }
        final int length = sb.length();
        // A negative start, such as an unset selection, also lands here.
        if (initialSelStart < 0 || initialSelEnd > length) {
            putSurroundingText(outAttrs, null, 0, 0);
            return;
        }
        // Only class and variation bits are kept, so extra flags cannot hide a password type.
        final int variation =
                outAttrs.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            // Password fields never supply their text.
            putSurroundingText(outAttrs, null, 0, 0);
            return;
        }

        // The whole text fits, so the selection offsets stay as they are.
        if (length <= 2048) {
            putSurroundingText(outAttrs, sb, initialSelStart, initialSelEnd);
            return;
        }
        int selectionLength = initialSelEnd - initialSelStart;
        // Too long selections are left out.
        int rangeLength = selectionLength > 1024 ? 0 : selectionLength;

        int charsAfterSelection = sb.length() - initialSelEnd;
        // For example, with 5000 chars and a selection of 3000..3010, rangeLength is 10 and budget
        // is 2038. Then 80% is 1630, forward is min(1990, 408) = 408, and backward is 1630.
        int budget = 2048 - rangeLength;
        // Up to 80% of the budget is reserved for the text before the selection.
        int forwardChars = Math.min(charsAfterSelection,
                budget - Math.min(initialSelStart, (int) (budget * 0.8)));
        // The text before the selection takes whatever forward left, so a short tail gives more
        // room before it.
        int backwardChars = Math.min(initialSelStart, budget - forwardChars);
        int textStart = initialSelStart - backwardChars;

        // Do not split surrogate pairs.
        if (Character.isLowSurrogate(sb.charAt(textStart))) {
            textStart++;
            backwardChars--;
        }
        if (Character.isHighSurrogate(sb.charAt(initialSelEnd + forwardChars - 1))) {
            forwardChars--;
        }
        // Offsets are relative to subText; a dropped selection becomes a cursor at backwardChars.
        int newSelEnd = backwardChars + rangeLength;
        int textLength = newSelEnd + forwardChars;
        // When the selection is left out, the text before and after it is joined without it.
        CharSequence subText = rangeLength != selectionLength
                ? TextUtils.concat(sb.subSequence(textStart, textStart + backwardChars),
                        sb.subSequence(initialSelEnd, forwardChars + initialSelEnd))
                : sb.subSequence(textStart, textLength + textStart);
        putSurroundingText(outAttrs, subText, backwardChars, newSelEnd);
    }

    public static void putSurroundingText(EditorInfo outAttrs, CharSequence text,
            int selStart, int selEnd) {
        // Extras are created only when absent; other entries already there are kept.
        if (outAttrs.extras == null) {
            outAttrs.extras = new Bundle();
        }
        // A new SpannableStringBuilder is stored rather than the caller's sequence.
        SpannableStringBuilder value = text != null ? new SpannableStringBuilder(text) : null;

        outAttrs.extras.putCharSequence(IME_CONTENT_SURROUNDING_TEXT_KEY, value);
        outAttrs.extras.putInt(IME_CONTENT_SELECTION_HEAD_KEY, selStart);
        outAttrs.extras.putInt(IME_CONTENT_SELECTION_END_KEY, selEnd);
    }
}
