/*
 * Checks a Set view over HashTable against the java.util.Set contract. Adds and bulk operations
 * must report whether anything changed, iterator removal and toArray must match the contents,
 * clear must empty the set, and null must be stored like any other element.
 */
package collection.hash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class HashSetAdapterTest {
   /**
    * Copying into a TreeSet puts the contents in natural order whatever the hash order, so every
    * element must be comparable with the others.
    */
   private static TreeSet<Object> sorted(Set<Object> set) {
      TreeSet<Object> out = new TreeSet<>();
      for (Object o : set) {
         out.add(o);
      }
      return out;
   }

   @Test
   public void fillEmptyAndFilter() {
      Set<Object> set = new HashSetAdapter(new HashTable());
      for (int i = 0; i < 100; i++) {
         assertTrue(set.add(i));
      }
      // A duplicate add returns false and leaves the size at 100.
      assertFalse(set.add(7));
      assertEquals(100, set.size());
      // addAll reports a change only when something new went in.
      assertFalse(set.addAll(List.of(1, 2, 3)));
      // Only 100 is new, so the size grows to 101.
      assertTrue(set.addAll(List.of(3, 100)));
      assertEquals(101, set.size());

      // removeAll skips absent elements; retainAll keeps only what the filter holds.
      assertFalse(set.removeAll(List.of(500, 600)));
      assertTrue(set.removeAll(List.of(0, 500)));
      assertFalse(set.contains(0));
      List<Integer> evens = new java.util.ArrayList<>();
      for (int i = 0; i <= 100; i += 2) {
         evens.add(i);
      }
      // Of 1..100 (0 was removed), the 50 evens 2..100 remain; a second pass changes nothing and
      // returns false.
      assertTrue(set.retainAll(evens));
      assertFalse(set.retainAll(evens));
      assertEquals(50, set.size());
      assertTrue(set.containsAll(List.of(2, 50, 100)));
      assertFalse(set.contains(3));

      Iterator<Object> it = set.iterator();
      while (it.hasNext()) {
         if ((Integer) it.next() > 10) {
            // Removing through the iterator during traversal must leave iteration working.
            it.remove();
         }
      }
      assertEquals(new TreeSet<>(List.of(2, 4, 6, 8, 10)), sorted(set));
      Object[] array = set.toArray();
      // toArray follows hash order, so the array is sorted before it is compared.
      Arrays.sort(array);
      assertArrayEquals(new Object[] {2, 4, 6, 8, 10}, array);

      set.clear();
      assertTrue(set.isEmpty());
      assertFalse(set.contains(2));
      // After clear the set accepts elements again.
      assertTrue(set.add(2));
   }

   @Test
   public void nullIsAnElementLikeAnyOther() {
      Set<Object> set = new HashSetAdapter(new HashTable());
      assertTrue(set.add(null));
      assertTrue(set.add("a"));
      assertTrue(set.contains(null));
      // Removal matches null as well, which leaves only the string.
      assertTrue(set.removeAll(Arrays.asList((Object) null)));
      assertFalse(set.contains(null));
      assertEquals(1, set.size());
   }
}
