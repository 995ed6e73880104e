package app.codec;

import com.google.common.base.Preconditions;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over an {@link ImmutableList}. */
public final class ImmutableListIterator<E> extends ReadOnlyIterator<E>
    implements ListIterator<E> {
  public final int size;
  /**
   * Index of the element next() returns; previous() returns the one at cursor - 1.
   */
  public int cursor;
  public final ImmutableList<E> list;

  public ImmutableListIterator(ImmutableList<E> list, int index) {
    super(0);
    // Read once; the list is immutable, so the size cannot change afterwards.
    this.size = list.size();
    // index may equal size, which starts the iterator at the end; larger values throw.
    Preconditions.checkPositionIndex(index, size);
    this.cursor = index;
    this.list = list;
  }

  public final E getElement(int i) {
    return list.get(i);
  }

  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element, then advances.
    return getElement(cursor++);
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Steps back first, then returns that element.
    return getElement(--cursor);
  }

  @Override
  public final int previousIndex() {
    return cursor - 1;
  }

  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
