package app.codec;

import app.concurrent.HeadNode;
import app.concurrent.NodeQueue;
import app.concurrent.ThreadNode;

/**
 * Access to the node fields of a {@link NodeQueue} and of its {@link ThreadNode}s.
 */
public abstract class QueueNodeAccessor {

	/**
	 * Compare-and-set of a {@link HeadNode} field of {@code queue} from expected to n
	 */
	public abstract boolean compareAndSetHead(
		NodeQueue queue,
		HeadNode expected,
		HeadNode n
	);

	/**
	 * Compare-and-set of a {@link ThreadNode} field of {@code queue} from expected to n
	 */
	public abstract boolean compareAndSetNext(
		NodeQueue queue,
		ThreadNode expected,
		ThreadNode n
	);

	/**
	 * Compare-and-set of an object field of {@code queue} from expected to n
	 */
	public abstract boolean compareAndSetReference(
		NodeQueue queue,
		Object expected,
		Object n
	);

	/**
	 * Store next in the next field of self
	 */
	public abstract void putNext(
		ThreadNode self,
		ThreadNode next
	);

	/**
	 * Store thread in the thread field of self
	 */
	public abstract void putThread(
		ThreadNode self,
		Thread thread
	);
}
