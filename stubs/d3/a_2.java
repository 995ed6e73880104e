// Stand-in for Kotlin's ConstrainedOnceSequence (R8 copy): a sequence that can be iterated only once.
package d3;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class a_2 implements Sequence {
   private final AtomicReference<Sequence> a;

   public a_2(Sequence sequence) {
      a = new AtomicReference<>(sequence);
   }

   @Override
   public Iterator iterator() {
      Sequence sequence = a.getAndSet(null);
      if (sequence == null) {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }
      return sequence.iterator();
   }
}
