package app.codec;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

/** A collection whose contents never change; every mutating method throws. */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

  /**
   * Shared zero-length array; toArray() passes it so that a fresh Object[] of exactly size() is
   * returned.
   */
  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();
    int length = other.length;
    // The caller's array is too small, so a new array of the same component type must be returned.
    if (length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        // Copies straight from the backing array; getArrayLength() is an end index, not a count.
        return (T[]) Arrays.copyOfRange(
            internal, getArrayOffset(), getArrayLength(), other.getClass());
      }
      // New array of the caller's component type, large enough for all elements.
      if (length != 0) {
        // Dropping the caller's elements first means the grow step below copies nothing but keeps
        // the component type.
        other = Arrays.copyOf(other, 0);
      }
      other = Arrays.copyOf(other, size);
    } else if (length > size) {
      // Collection.toArray puts a null right after the last element when the caller's array is
      // larger.
      other[size] = null;
    }
    copyIntoArray(other);
    return other;
  }

  /** If this collection is backed by an array of its elements, return that array. */
  public Object[] internalArray() {
    // Without a backing array, toArray always uses copyIntoArray; subclasses returning one must
    // override both index methods.
    return null;
  }

  /** If this collection is backed by an array of its elements, return the start of this view. */
  public int getArrayOffset() {
    throw new UnsupportedOperationException();
  }

  /** If this collection is backed by an array of its elements, return the end of this view. */
  public int getArrayLength() {
    throw new UnsupportedOperationException();
  }

  /** Copies the contents of this immutable collection into the specified array. */
  public abstract int copyIntoArray(Object[] dst);

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Spliterator<E> spliterator() {
    // NONNULL is reported, so elements must never be null.
    return Spliterators.spliterator(
        this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
  }
}
