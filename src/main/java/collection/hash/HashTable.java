package collection.hash;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing hash table. Each slot has a control byte, eight to a long (little-endian):
 * 0..127 is a full slot holding the low 7 bits of its hash, 0x80 is empty, 0xFE is deleted. The byte
 * at {@code capacity} is an end marker (0xFF) and the 7 bytes after it repeat bytes 0..6, so a group
 * of 8 read at any index wraps around. capacity is a power of two minus one.
 */
public final class HashTable {
   static final long EMPTY = 0x80L;
   static final long DELETED = 0xFEL;
   static final long END = 0xFFL;
   static final long MSB = 0x8080808080808080L;
   static final long LSB = 0x0101010101010101L;

   public int count;
   public int capacity;
   public long[] control;
   public Object[] slots;
   /** How many more empty slots may be filled before the table is rebuilt. */
   int growthLeft;

   public HashTable() {
      this(6);
   }

   public HashTable(int expected) {
      allocate(Math.max(7, -1 >>> Integer.numberOfLeadingZeros(expected + expected / 7)));
   }

   private void allocate(int capacity) {
      this.capacity = capacity;
      control = new long[(capacity + 15) >> 3];
      slots = new Object[capacity];
      resetControl();
   }

   private void resetControl() {
      Arrays.fill(control, EMPTY * LSB);
      setByte(capacity, END);
      growthLeft = capacity * 7 / 8 - count;
   }

   static int hash(Object element) {
      int h = (element == null ? 0 : element.hashCode()) * -862048943;
      return h ^ h << 16;
   }

   private void setByte(int index, long value) {
      int shift = (index & 7) << 3;
      control[index >> 3] = control[index >> 3] & ~(0xffL << shift) | value << shift;
   }

   private void setControl(int index, long value) {
      setByte(index, value);
      if (index < 7) {
         setByte(capacity + 1 + index, value);
      }
   }

   long controlAt(int index) {
      return control[index >> 3] >>> ((index & 7) << 3) & 0xffL;
   }

   private long group(int index) {
      int shift = (index & 7) << 3;
      long low = control[index >> 3] >>> shift;
      return shift == 0 ? low : low | control[(index >> 3) + 1] << 64 - shift;
   }

   /** The slot holding element, or -1. */
   public int findIndex(Object element) {
      int hash = hash(element);
      long low = hash & 0x7f;
      int index = hash >>> 7 & capacity;
      for (int step = 8; ; step += 8) {
         long group = group(index);
         long v = group ^ low * LSB;
         for (long m = ~v & v - LSB & MSB; m != 0L; m &= m - 1L) {
            int found = (Long.numberOfTrailingZeros(m) >> 3) + index & capacity;
            if (Objects.equals(slots[found], element)) {
               return found;
            }
         }
         if ((group & ~group << 6 & MSB) != 0L) {
            return -1;
         }
         index = index + step & capacity;
      }
   }

   /**
    * The slot holding element; when absent, a free slot is claimed for it (counted, its control
    * byte set) and the caller stores the element there.
    */
   public int findInsertIndex(Object element) {
      int found = findIndex(element);
      if (found >= 0) {
         return found;
      }
      int hash = hash(element);
      int index = freeSlot(hash);
      if (growthLeft == 0 && controlAt(index) == EMPTY) {
         rebuild(count * 2 >= capacity ? capacity * 2 + 1 : capacity);
         index = freeSlot(hash);
      }
      if (controlAt(index) == EMPTY) {
         growthLeft--;
      }
      count++;
      setControl(index, hash & 0x7f);
      return index;
   }

   private int freeSlot(int hash) {
      int index = hash >>> 7 & capacity;
      for (int step = 8; ; step += 8) {
         long group = group(index);
         long m = group & ~group << 7 & MSB;
         if (m != 0L) {
            return (Long.numberOfTrailingZeros(m) >> 3) + index & capacity;
         }
         index = index + step & capacity;
      }
   }

   private void rebuild(int newCapacity) {
      Object[] old = slots;
      long[] oldControl = control;
      int oldCapacity = capacity;
      count = 0;
      allocate(newCapacity);
      for (int i = 0; i < oldCapacity; i++) {
         if ((oldControl[i >> 3] >>> ((i & 7) << 3) & 0x80L) == 0L) {
            int hash = hash(old[i]);
            int index = freeSlot(hash);
            setControl(index, hash & 0x7f);
            slots[index] = old[i];
            count++;
            growthLeft--;
         }
      }
   }

   public boolean insert(Object element) {
      int before = count;
      int index = findInsertIndex(element);
      slots[index] = element;
      return count != before;
   }

   public boolean contains(Object element) {
      return findIndex(element) >= 0;
   }

   public boolean remove(Object element) {
      int index = findIndex(element);
      if (index < 0) {
         return false;
      }
      removeAt(index);
      return true;
   }

   public void removeAt(int index) {
      count--;
      setControl(index, DELETED);
      slots[index] = null;
   }

   public boolean isEmpty() {
      return count == 0;
   }

   public void clear() {
      count = 0;
      Arrays.fill(slots, null);
      resetControl();
   }
}
