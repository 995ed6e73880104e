// Stand-in for an R8-merged Kotlin lambda: kind 1 is the step of ActivityResultRegistry's code sequence (draw again).
package d3;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
   public final int a;

   public j_2(int kind, int arity) {
      a = kind;
   }

   @Override
   public Object invoke(Object last) {
      return e.e_2.d.invoke();
   }
}
