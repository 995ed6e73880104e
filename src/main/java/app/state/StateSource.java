package app.state;

/** Something that keeps its value in an observable state ({@link StateHolder#state}). */
public interface StateSource {
}
