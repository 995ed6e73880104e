package app.auth;

import common.UnitValue;

import functions.Fn3;

import jvm.Preconditions;

import layout.RowContent;

import material.Labels;

import prefs.PrefsStore;

import runtime.UiComposer;

import text.StringBuilders;

import ru.valrotra.b2b.MainActivity;

/**
 * Button row content chosen by kind. Kinds 0 and 1 need arg to be a MainActivity, and any other
 * kind needs a String.
 */
public final class ActionButtonContent implements Fn3 {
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
                Preconditions.checkParam(scope, "$this$TextButton");
                // The label is redrawn unless the flags masked by 17 equal 16 and the composer
                // allows skipping.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    int i = MainActivity.STABLE;
                    // The label toggles with passwordVisible.
                    Labels.text(((Boolean) ((MainActivity) arg).passwordVisible.getValue()).booleanValue() ? "Скрыть" : "Показать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 1:
                RowContent scope2 = (RowContent) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Preconditions.checkParam(scope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    MainActivity mainActivity = (MainActivity) arg;
                    PrefsStore prefs = mainActivity.prefs;
                    // An unset prefs raises an uninitialized-property error. The throw null after
                    // it is never reached.
                    if (prefs == null) {
                        Preconditions.throwUninitialized("prefs");
                        throw null;
                    }
                    // The label offers going back when the current base URL already has a token,
                    // and login otherwise.
                    Labels.text(prefs.hasToken(mainActivity.baseUrl()) ? "Назад" : "Вход в приложение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            default:
                RowContent scope3 = (RowContent) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Preconditions.checkParam(scope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    // arg is inserted between the guillemets of the label.
                    Labels.text(StringBuilders.appendAndBuild(new StringBuilder("Разрешить на «"), (String) arg, "»"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return UnitValue.INSTANCE;
        }
    }
}
