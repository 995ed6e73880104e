package app.concurrent;

/** A node of the queue's head list. */
public final class HeadNode {
    public final Object item;
    public HeadNode next;

    public HeadNode(Object item, HeadNode next) {
        this.item = item;
        this.next = next;
    }
}
