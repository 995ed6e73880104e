package app.concurrent;

import app.codec.QueueNodeAccessor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** {@link QueueNodeAccessor} over atomic field updaters. */
public final class UpdaterNodeAccessor extends QueueNodeAccessor {
    private static final AtomicReferenceFieldUpdater<NodeQueue, HeadNode> HEAD =
            AtomicReferenceFieldUpdater.newUpdater(NodeQueue.class, HeadNode.class, "head");
    private static final AtomicReferenceFieldUpdater<NodeQueue, ThreadNode> WAITERS =
            AtomicReferenceFieldUpdater.newUpdater(NodeQueue.class, ThreadNode.class, "waiters");
    private static final AtomicReferenceFieldUpdater<NodeQueue, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(NodeQueue.class, Object.class, "value");

    @Override
    public boolean compareAndSetHead(NodeQueue queue, HeadNode expected, HeadNode n) {
        return HEAD.compareAndSet(queue, expected, n);
    }

    @Override
    public boolean compareAndSetNext(NodeQueue queue, ThreadNode expected, ThreadNode n) {
        return WAITERS.compareAndSet(queue, expected, n);
    }

    @Override
    public boolean compareAndSetReference(NodeQueue queue, Object expected, Object n) {
        return VALUE.compareAndSet(queue, expected, n);
    }

    @Override
    public void putNext(ThreadNode self, ThreadNode next) {
        self.next = next;
    }

    @Override
    public void putThread(ThreadNode self, Thread thread) {
        self.thread = thread;
    }
}
