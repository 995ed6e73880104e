/*
 * Tests ImmutableList over the six elements a..f. It covers sublist views, iteration in both
 * directions, both toArray forms, and the refusal of changes, null elements and out-of-range
 * indices.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ImmutableListTest {
  private final ImmutableList<String> list = ImmutableList.of("a", "b", "c", "d", "e", "f");

  @Test
  public void subListElementsIterationAndToArray() {
    // subList(1, 5) covers parent indices 1 to 4, b through e. Its get checks against the view's
    // size of 4, so index 4 is out of range.
    ImmutableList<String> sub = list.subList(1, 5);
    assertEquals(List.of("b", "c", "d", "e"), sub);
    assertEquals("c", sub.get(1));
    assertThrows(IndexOutOfBoundsException.class, () -> sub.get(4));

    List<String> seen = new ArrayList<>();
    for (String s : sub) {
      seen.add(s);
    }
    assertEquals(List.of("b", "c", "d", "e"), seen);
    // listIterator(4) starts after the view's last element. previous() returns e and moves the
    // cursor to 3.
    ListIterator<String> back = sub.listIterator(4);
    assertEquals("e", back.previous());
    assertEquals(3, back.nextIndex());
    assertThrows(UnsupportedOperationException.class, back::remove);

    // A too-small array is replaced by a copy of the backing range; a larger one gets a null after.
    String[] copy = sub.toArray(new String[0]);
    assertArrayEquals(new String[] {"b", "c", "d", "e"}, copy);
    String[] big = {"x", "x", "x", "x", "x", "x"};
    // The same array comes back. Index 4 gets the null and index 5 keeps its x.
    assertSame(big, sub.toArray(big));
    assertArrayEquals(new String[] {"b", "c", "d", "e", null, "x"}, big);
    assertArrayEquals(new Object[] {"b", "c", "d", "e"}, sub.toArray());

    // A sub-list of a sub-list is cut from the parent.
    ImmutableList<String> inner = sub.subList(1, 3);
    assertEquals(List.of("c", "d"), inner);
    // subList(1, 3) of sub maps to indices 2..4 of list, so the inner view's parent is list
    // itself. A full-range subList returns the list unchanged.
    assertSame(list, ((ImmutableSubList<String>) inner).parentList);
    assertSame(list, list.subList(0, 6));
    // indexOf searches only the view's range, so a at parent index 0 is not found.
    assertEquals(-1, sub.indexOf("a"));
  }

  @Test
  public void refusesChangesAndNulls() {
    assertThrows(UnsupportedOperationException.class, () -> list.add("g"));
    assertThrows(UnsupportedOperationException.class, () -> list.set(0, "g"));
    assertThrows(UnsupportedOperationException.class, list::clear);
    // The null check reports the first null's index in its message.
    NullPointerException e = assertThrows(NullPointerException.class, () -> ImmutableList.of("a", null));
    assertEquals("at index 1", e.getMessage());
    // listIterator accepts 0 up to size inclusive; at 6 nothing is next, and 7 is out of range.
    assertFalse(list.listIterator(6).hasNext());
    assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(7));
    // Checking past the array's end fails on the array itself.
    assertThrows(ArrayIndexOutOfBoundsException.class,
        () -> ArrayChecks.checkElementsNotNull(new Object[] {"a"}, 2));
  }
}
