package app.input;

import android.view.inputmethod.EditorInfo;

/** The API 30 platform call behind EditorInfoCompat. */
public final class EditorInfoApi30 {
    private EditorInfoApi30() {
    }

    public static void setInitialSurroundingText(EditorInfo outAttrs, CharSequence text) {
        outAttrs.setInitialSurroundingText(text);
    }
}
