package app.state;

/** The value a {@link StateHolder} starts with. */
public final class InitialValue {
    public final int value;

    public InitialValue(int value) {
        this.value = value;
    }
}
