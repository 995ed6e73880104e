package app.codec;

import com.google.common.base.Preconditions;

/** An {@link ImmutableList} over a whole array that nobody else writes. */
public final class ArrayImmutableList<E> extends ImmutableList<E> {
  public final transient Object[] array;

  ArrayImmutableList(Object[] array) {
    this.array = array;
  }

  @Override
  public int size() {
    return array.length;
  }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    Preconditions.checkElementIndex(index, array.length);
    return (E) array[index];
  }

  @Override
  public Object[] internalArray() {
    return array;
  }

  @Override
  public int getArrayOffset() {
    return 0;
  }

  @Override
  public int getArrayLength() {
    return array.length;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    System.arraycopy(array, 0, dst, 0, array.length);
    return array.length;
  }
}
