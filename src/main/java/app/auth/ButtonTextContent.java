/*
 * Supplies button content that shows the stand's title as a single label. Kind 0 checks a Button
 * receiver and any other kind checks an OutlinedButton receiver; the two branches otherwise draw
 * the same text.
 */
package app.auth;

import app.auth2.Stand;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.RowContent;

import material.Labels;

import runtime.UiComposer;

public final class ButtonTextContent implements Function3 {
    public final int kind;
    public final Stand stand;

    public ButtonTextContent(Stand stand, int i) {
        this.kind = i;
        this.stand = stand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowContent scope = (RowContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Flags 16 give 16 & 17 == 16, so the title is skipped only while the composer is
                // skipping; flags with bit 0 set or bit 4 clear, such as 17 or 0, always draw.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    Labels.text(this.stand.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Every kind except 0 takes this branch, so any nonzero kind yields the outlined
            // variant.
            default:
                RowContent scope2 = (RowContent) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    Labels.text(this.stand.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
