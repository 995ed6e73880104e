package app.text;

/** A text as laid out; value is its characters. */
public final class AnnotatedText {
    public final String value;

    public AnnotatedText(String value) {
        this.value = value;
    }
}
