/*
 * Mutable Set view over a HashTable. add, remove and clear call the table's own methods. contains,
 * isEmpty and size read the second field, which holds the same table. removeAll and retainAll work
 * directly on the table's control words and slots. removeAll probes for each argument element, and
 * retainAll scans every group and removes occupied slots absent from the argument. Both report a
 * change by comparing counts or tracking a flag.
 */
package collection.hash;

import iterators.SetIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable set view over a {@link HashTable}; every operation works directly
 * on the table.
 */
public final class HashSetAdapter implements KMutableSet, Set, KMappedMarker {

   public final HashTable table;

   /**
    * Despite its name, this field holds the same HashTable object as table.
    */
   public final HashTable size;

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   public HashSetAdapter(HashTable table) {
      this.table = table;
      this.size = table;
   }

   @Override
   public final boolean add(Object element) {
      return table.insert(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      HashTable table = this.table;
      int count = table.count;
      for (Object element : elements) {
         int found = table.findInsertIndex(element);
         table.slots[found] = element;
      }
      // True exactly when the table's count changed during the loop.
      return count != table.count;
   }

   @Override
   public final void clear() {
      table.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return size.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      for (Object element : elements) {
         if (!size.contains(element)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean isEmpty() {
      return size.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new SetIterator(table);
   }

   @Override
   public final boolean remove(Object element) {
      return table.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      HashTable t = table;
      int count = t.count;
      Iterator iterator = elements.iterator();
      nextElement:
      while (true) {
         boolean hasNext = iterator.hasNext();
         // The probe step restarts at zero for each element, so probe distances grow 8, 16, 24 and
         // so on from its home index.
         int step = 0;
         if (!hasNext) {
            return count != t.count;
         }
         Object element = iterator.next();
         int hashCode;
         if (element != null) {
            hashCode = element.hashCode();
         } else {
            hashCode = 0;
         }
         // The hashCode is scrambled before use. The low 7 bits are matched against control bytes,
         // and the higher bits, masked by capacity, pick the start index. Example: a null element
         // hashes to 0, giving hashLow 0 and index 0.
         int scrambled = hashCode * -862048943;
         int hash = scrambled ^ scrambled << 16;
         int hashLow = hash & 0x7f;
         int capacity = t.capacity;
         int index = hash >>> 7 & capacity;
         // Probe groups of 8 control bytes until the element or an empty slot is found.
         while (true) {
            long[] control = t.control;
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[slot] >>> shift;
            // Reads 8 control bytes starting at any index. For index 11, slot is 1 and shift is
            // 24, so bytes 3 to 7 of word 1 are joined with bytes 0 to 2 of word 2. When shift is
            // 0, the mask term is zero, which avoids a 64-bit shift (Java treats that as a shift
            // by 0).
            long group = -(long) shift >> 63 & control[slot + 1] << 64 - shift | low;
            long v0 = hashLow * 72340172838076673L ^ group;
            // Each set high bit in match marks a candidate slot, and each candidate is confirmed
            // with areEqual.
            long match = ~v0 & v0 - 72340172838076673L & 0x8080808080808080L;
            while (true) {
               int found;
               if (match != 0L) {
                  // The byte position within the group is added to index and wrapped, using
                  // capacity as a mask.
                  found = (Long.numberOfTrailingZeros(match) >> 3) + index & capacity;
                  if (!Intrinsics.areEqual(t.slots[found], element)) {
                     // Drops the lowest candidate and tries the next one.
                     match &= match - 1L;
                     continue;
                  }
               } else {
                  // A byte with its top bit set and bit 1 clear ends the probe, so the element
                  // counts as absent.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     step += 8;
                     index = index + step & capacity;
                     break;
                  }
                  found = -1;
               }
               // An element that is not found is skipped without changing the table.
               if (found >= 0) {
                  t.removeAt(found);
               }
               continue nextElement;
            }
         }
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      HashTable t = table;
      long[] control = t.control;
      // The final control word is never scanned as its own group; the loop stops at control.length
      // - 2.
      int lastGroup = control.length - 2;
      boolean changed = false;
      if (lastGroup >= 0) {
         int group = 0;
         changed = false;
         while (true) {
            long word = control[group];
            // Skip groups whose slots are all empty or deleted.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // This gives 8 slots for every group before lastGroup and 7 for lastGroup. Example:
               // when group equals lastGroup, ~0 >>> 31 is 1.
               int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
               for (int j = 0; j < slotsInGroup; j++) {
                  // A control byte below 128 (top bit clear) marks an occupied slot, and only
                  // those slots are tested against elements.
                  if ((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     if (!elements.contains(t.slots[index])) {
                        t.removeAt(index);
                        changed = true;
                     }
                  }
                  // Only the low byte is read, so the sign bits shifted in do not affect the bytes
                  // scanned.
                  word >>= 8;
               }
               if (slotsInGroup != 8) {
                  // A short group is always lastGroup, so the scan ends here.
                  return changed;
               }
            }
            // Ends the scan even when the last group was skipped as all empty or deleted.
            if (group == lastGroup) {
               return changed;
            }
            group++;
         }
      }
      return changed;
   }

   @Override
   public final int size() {
      // Reads the entry count from the table directly.
      return size.count;
   }
}
