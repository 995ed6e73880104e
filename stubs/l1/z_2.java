// Stand-in for androidx.core's ViewCompat (not served by any reachable registry): only the reflective field handle AutoScroller reads.
package l1;

import java.lang.reflect.Field;

public final class z_2 {
    public static Field a;
}
