package app.text.layout;

import app.text.style.TextDirection;

/** A laid-out text; the lines and directions come from the caller's layout. */
public abstract class TextLayout {
    public final LayoutInput input;

    protected TextLayout(LayoutInput input) {
        this.input = input;
    }

    public abstract int lineForOffset(int offset);

    /** The direction of the bidi run holding offset. */
    public abstract TextDirection bidiRunDirection(int offset);

    /** The direction of the paragraph holding offset. */
    public abstract TextDirection paragraphDirection(int offset);
}
