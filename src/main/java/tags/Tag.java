package tags;

/** Marks a value used as a tag; implementations define equality. */
public interface Tag {
}
