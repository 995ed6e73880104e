package app.codec;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An immutable list with no null elements. */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

  /** A list of a copy of {@code elements}; a null element throws NullPointerException. */
  @SafeVarargs
  public static <E> ImmutableList<E> of(E... elements) {
    Object[] array = elements.clone();
    ArrayChecks.checkElementsNotNull(array, array.length);
    return new ArrayImmutableList<>(array);
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    return length == size() ? this : new ImmutableSubList<>(this, fromIndex, length);
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public final ImmutableListIterator<E> iterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIterator<E> listIterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIterator<E> listIterator(int index) {
    return new ImmutableListIterator<>(this, index);
  }

  @Override
  public final int indexOf(Object o) {
    for (int i = 0; i < size(); i++) {
      if (get(i).equals(o)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object o) {
    for (int i = size() - 1; i >= 0; i--) {
      if (get(i).equals(o)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) >= 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof List<?> other) || other.size() != size()) {
      return o == this;
    }
    ListIterator<?> it = other.listIterator();
    for (E e : this) {
      if (!e.equals(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    for (E e : this) {
      hash = 31 * hash + e.hashCode();
    }
    return hash;
  }

  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection<? extends E> elements) {
    throw new UnsupportedOperationException();
  }
}
