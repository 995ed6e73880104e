/*
 * Unit checks for small helpers: compare-and-set access to queue fields, float arithmetic, the
 * value a new state holder starts with, and equality of the empty-state tag.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.concurrent.HeadNode;
import app.concurrent.NodeQueue;
import app.concurrent.ThreadNode;
import app.concurrent.UpdaterNodeAccessor;
import app.state.InitialValue;
import app.state.StateHolder;
import org.junit.Test;
import ui.empty.EmptyState;

public class SmallHelpersTest {
  @Test
  public void compareAndSetOnAQueue() {
    QueueNodeAccessor accessor = new UpdaterNodeAccessor();
    NodeQueue queue = new NodeQueue();
    HeadNode first = new HeadNode("a", null);
    // The head swap succeeds only while the head still equals the expected null, so the second
    // attempt fails and the first node stays in place.
    assertTrue(accessor.compareAndSetHead(queue, null, first));
    assertFalse(accessor.compareAndSetHead(queue, null, new HeadNode("b", null)));
    assertSame(first, queue.head);

    ThreadNode waiter = new ThreadNode();
    accessor.putThread(waiter, Thread.currentThread());
    // The waiter's next link is set to the current waiters list, null at this point, before it is
    // installed, so the compare-and-set publishes a fully linked node.
    accessor.putNext(waiter, queue.waiters);
    assertTrue(accessor.compareAndSetNext(queue, null, waiter));
    assertSame(Thread.currentThread(), queue.waiters.thread);

    assertTrue(accessor.compareAndSetReference(queue, null, "done"));
    assertFalse(accessor.compareAndSetReference(queue, null, "again"));
    assertEquals("done", queue.value);
  }

  @Test
  public void floatMath() {
    assertEquals(3f, FloatMath.cbrt(27f), 1e-5f);
    assertEquals(-0.5f, FloatMath.cbrt(-0.125f), 1e-5f);
    assertEquals(12.5f, FloatMath.lerp(10f, 20f, 0.25f), 0f);
    // Halfway between 0 and 5 is 2.5, and the expected 3 shows the result is rounded up here, not
    // truncated to 2.
    assertEquals(3, FloatMath.lerpInt(0.5f, 0, 5));
  }

  @Test
  public void stateAndTag() {
    InitialValue initial = (InitialValue) new StateHolder(5).state.getValue();
    assertEquals(5, initial.value);
    // Any new EmptyState equals the shared INSTANCE and has the same hash, while a string of its
    // name does not.
    assertEquals(EmptyState.INSTANCE, new EmptyState());
    assertEquals(EmptyState.INSTANCE.hashCode(), new EmptyState().hashCode());
    assertNotEquals(EmptyState.INSTANCE, "EmptyState");
  }
}
