/*
 * Walks a HashTable's slots from index 0 up to capacity and yields the element of each full slot,
 * meaning a control byte with the high bit clear. remove() deletes the last yielded element
 * through the table's removeAt.
 */
package iterators;

import collection.hash.HashTable;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the full slots of a {@link HashTable} in slot order; remove() deletes the last one. */
public final class SetIterator implements Iterator<Object> {
   private final HashTable table;
   /**
    * next is the upcoming full slot, or capacity once none remain; current is the slot last
    * returned, -1 before any next() and after each remove().
    */
   private int next = -1;
   private int current = -1;

   public SetIterator(HashTable table) {
      this.table = table;
      advance();
   }

   /**
    * Reads each control byte as HashTable.controlAt does; empty (0x80) and deleted (0xFE) bytes
    * both have bit 0x80 set and are skipped.
    */
   private void advance() {
      do {
         next++;
      } while (next < table.capacity && (table.control[next >> 3] >>> ((next & 7) << 3) & 0x80L) != 0L);
   }

   @Override
   public boolean hasNext() {
      return next < table.capacity;
   }

   @Override
   public Object next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      current = next;
      advance();
      return table.slots[current];
   }

   @Override
   public void remove() {
      if (current < 0) {
         throw new IllegalStateException();
      }
      // removeAt marks the slot deleted, so the slots still ahead of next keep their bytes.
      table.removeAt(current);
      current = -1;
   }
}
