// Stand-in for AppCompat's drop-down list view (androidx.appcompat, not served by any reachable registry): the ListView AutoScroller scrolls.
package k;

import android.content.Context;
import android.widget.ListView;

public class U_2 extends ListView {
    public U_2(Context context) {
        super(context);
    }
}
