package app.codec;

import java.util.Iterator;

/** An iterator whose remove() always throws. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  /** The int is the constructor tag R8 gave the merged class; no iterator reads it. */
  protected ReadOnlyIterator(int tag) {
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
