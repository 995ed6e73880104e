// Stand-in for Kotlin's GeneratorSequence (R8 copy): first value from a Function0, each next from a Function1 of the last.
package d3;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class e_2 implements Sequence {
   public final Function0 a;
   public final Function1 b;

   public e_2(Function0 first, Function1 next) {
      a = first;
      b = next;
   }

   @Override
   public Iterator iterator() {
      return new Iterator() {
         Object next;
         int state = -2; // -2 not started, -1 to compute, 0 done, 1 ready

         @Override
         public boolean hasNext() {
            if (state < 0) {
               next = state == -2 ? a.invoke() : b.invoke(next);
               state = next == null ? 0 : 1;
            }
            return state == 1;
         }

         @Override
         public Object next() {
            if (!hasNext()) {
               throw new NoSuchElementException();
            }
            state = -1;
            return next;
         }
      };
   }
}
