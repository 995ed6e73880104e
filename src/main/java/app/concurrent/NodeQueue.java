package app.concurrent;

/** The shared fields a {@link app.codec.QueueNodeAccessor} updates. */
public class NodeQueue {
    public volatile HeadNode head;
    public volatile ThreadNode waiters;
    public volatile Object value;
}
