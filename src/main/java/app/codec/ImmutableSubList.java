package app.codec;

import com.google.common.base.Preconditions;

/** An immutable view of a sub-range of another {@link ImmutableList}. */
public final class ImmutableSubList<E> extends ImmutableList<E> {
  public final ImmutableList<E> parentList;
  public final transient int offset;
  /**
   * A count, while offset is relative to parentList.
   */
  public final transient int length;

  public ImmutableSubList(ImmutableList<E> parentList, int offset, int length) {
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int getArrayLength() {
    // An end index in the backing array: parent offset 2, offset 3 and length 4 give the range [5,
    // 9).
    return parentList.getArrayOffset() + offset + length;
  }

  @Override
  public final int getArrayOffset() {
    return parentList.getArrayOffset() + offset;
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }

  @Override
  public final ImmutableList<E> subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
    int absFromIndex = fromIndex + offset;
    int absToIndex = toIndex + offset;
    // Indices are checked against this view, then shifted into the parent's indices.
    return parentList.subList(absFromIndex, absToIndex);
  }

  @Override
  public final E get(int index) {
    // Checked against this view's length, so parent elements outside the view are unreachable.
    Preconditions.checkElementIndex(index, length);
    int absIndex = index + offset;
    return parentList.get(absIndex);
  }
}
