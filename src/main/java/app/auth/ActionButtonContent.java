/*
 * Supplies the inner content of three button kinds as a three-argument composable lambda chosen by
 * kind. Kind 0 labels a text button with "Скрыть" (hide) or "Показать" (show), depending on the
 * activity's passwordVisible state. Kind 1 labels a button by whether the activity's current
 * origin is logged in. Any other kind builds a label around arg as a string. arg must have the
 * type its kind casts it to: MainActivity for kinds 0 and 1, String otherwise. Each branch either
 * draws one label or, when the composer may skip, jumps to the group end.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.RowContent;

import material.Labels;

import storage.Prefs;

import runtime.UiComposer;

import ru.valrotra.b2b.MainActivity;

public final class ActionButtonContent implements Function3 {
    public final Object arg;
    public final int kind;

    public ActionButtonContent(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowContent scope = (RowContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // With changed flags 16, 16 & 17 is 16, so the label is skipped only if the
                // composer is also skipping; flags 17 or 0 give a result other than 16 and always
                // draw.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    Labels.text(((Boolean) ((MainActivity) arg).passwordVisible.getValue()).booleanValue() ? "Скрыть" : "Показать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                RowContent scope2 = (RowContent) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    MainActivity mainActivity = (MainActivity) arg;
                    Prefs prefs = mainActivity.prefs;
                    // prefs is assigned after construction; reading it before then throws
                    // UninitializedPropertyAccessException instead of yielding null.
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    Labels.text(prefs.isLoggedIn(mainActivity.getOrigin()) ? "Назад" : "Вход в приложение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                RowContent scope3 = (RowContent) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    // Every kind other than 0 and 1 lands here, so arg must be a String or the
                    // cast fails.
                    Labels.text("Разрешить на «" + (String) arg + "»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
