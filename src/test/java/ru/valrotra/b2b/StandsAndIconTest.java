package ru.valrotra.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import app.auth.LauncherIcon;
import app.auth.LauncherIconManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandsAndIconTest extends AppTestBase {
    @Test
    public void chosenStandDecidesTheScreenAndIsKeptAcrossStarts() {
        MainActivity activity = launch(null);
        signIn(activity, "demo", "demo123");
        act(activity, () -> Screen.tap(activity, "Боевой"));
        String screen = Screen.render(activity);
        assertTrue(screen, screen.contains("Вход на боевой сайт.") && screen.contains("https://portal.example\n"));

        MainActivity again = launch(null);
        assertTrue(Screen.render(again).contains("https://portal.example\n"));
        act(again, () -> Screen.tap(again, "Тестовый"));
        assertTrue(Screen.render(again).contains("Вы вошли на тестовый сайт как demo."));
    }

    @Test
    public void pickedIconIsTheOnlyEnabledAliasAndIsKept() {
        MainActivity activity = launch(null);
        act(activity, () -> Screen.tap(activity, "Иконка"));
        act(activity, () -> Screen.tap(activity, "179-1"));
        act(activity, () -> Screen.tap(activity, "Глобус"));
        assertTrue(Screen.render(activity).contains("image [Глобус] (selected)"));
        assertOnlyEnabled(activity, "globe");

        MainActivity again = launch(null);
        assertOnlyEnabled(again, "globe");
        act(again, () -> Screen.tap(again, "Иконка"));
        String screen = Screen.render(again);
        assertTrue(screen, screen.contains("image [Глобус] (selected)") && !screen.contains("image [179-1] (selected)"));
        act(again, () -> Screen.tap(again, "Назад"));
        assertTrue(Screen.render(again).contains("button [Войти]"));
    }

    private static void assertOnlyEnabled(MainActivity activity, String iconId) {
        PackageManager pm = activity.getPackageManager();
        for (Object item : LauncherIconManager.icons) {
            LauncherIcon icon = (LauncherIcon) item;
            int state = pm.getComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + icon.alias));
            assertEquals(icon.iconId, icon.iconId.equals(iconId)
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
    }
}
