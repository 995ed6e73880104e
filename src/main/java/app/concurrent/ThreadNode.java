package app.concurrent;

/** A node of the queue's list of waiting threads. */
public final class ThreadNode {
    public volatile Thread thread;
    public volatile ThreadNode next;
}
