/*
 * Single-argument callback with two unrelated jobs chosen by kind, with state and callback held as
 * Object and cast in each branch. Kind 0 receives a scope and appends one interval holding every
 * entry of LauncherIconManager.icons, whose tiles are IconTileContent built from the MainActivity
 * in state and the value in callback. Any other kind receives a list of barcodes and hands the
 * first one's trimmed raw value to the callback at most once, using the AtomicBoolean in state as
 * a latch.
 */
package app.auth;

import C.O_2;

import O.b0_2;

import com.google.mlkit.vision.barcode.common.Barcode;

import h0.P_2;
import h0.Q_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.valrotra.b2b.MainActivity;

public final class ActivityListHandler implements Function1 {
    public final int kind;
    public final Object state;
    public final Object callback;

    public ActivityListHandler(int n, Object object, Object object2) {
        this.kind = n;
        this.state = object;
        this.callback = object2;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                List list = (List) object;
                // Only the first barcode is read; an empty list, a null barcode or a null raw
                // value all end up as an empty string, which the length check skips.
                Barcode barcode = (Barcode) CollectionsKt.firstOrNull(list);
                String rawValue;
                String value;
                if (barcode != null && (rawValue = barcode.getRawValue()) != null) {
                    value = StringsKt.trim(rawValue).toString();
                } else {
                    value = null;
                }
                if (value == null) {
                    value = "";
                }
                // Deliver only the first non-empty scan result
                if (value.length() > 0 && ((AtomicBoolean) state).compareAndSet(false, true)) {
                    ((Function1) callback).invoke(value);
                }
                return unit;

            }
            case 0: {
                B.i_2 scope = (B.i_2) object;
                List iconList = LauncherIconManager.icons;
                IconIdSelector keySelector = new IconIdSelector();
                int size = iconList.size();
                Q_2 key = new Q_2(1, keySelector, iconList);
                P_2 contentType = new P_2(iconList, 4);
                IconTileContent content = new IconTileContent(iconList, (MainActivity) state, (b0_2) callback);
                W.a_2 itemContent = new W.a_2(699646206, content, true);
                B.g_2 interval = new B.g_2(key, B.h.e, contentType, itemContent);
                // Append one grid interval covering all launcher icons
                O_2 intervals = scope.b;
                // A negative size is rejected; an empty list appends nothing and leaves
                // intervals.d unchanged.
                if (size < 0) {
                    String message = "size should be >=0, but was " + size;
                    throw new IllegalArgumentException(message);
                }
                if (size != 0) {
                    // The entry takes intervals.d before it grows by size: with d at 0 and the 27
                    // icons, the entry gets 0 and d becomes 27.
                    C.h entry = new C.h(intervals.d, size, interval);
                    intervals.d += size;
                    ((Q.d_2) intervals.e).c(entry);
                }
                return unit;
            }
        }
    }
}
