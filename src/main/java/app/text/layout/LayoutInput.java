package app.text.layout;

import app.text.AnnotatedText;

/** What a {@link TextLayout} was made from. */
public final class LayoutInput {
    public final AnnotatedText text;

    public LayoutInput(AnnotatedText text) {
        this.text = text;
    }
}
