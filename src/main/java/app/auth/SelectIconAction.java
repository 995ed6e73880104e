package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableValue;

import ru.valrotra.b2b.MainActivity;

/**
 * Click action for an icon tile. It switches the launcher icon, marks the icon as selected and
 * clears the message.
 */
public final class SelectIconAction implements Function0 {
    public final MutableValue selectedIcon;
    public final LauncherIcon device;
    public final MainActivity activity;

    public SelectIconAction(MainActivity mainActivity, LauncherIcon launcherIcon, MutableValue state) {
        this.activity = mainActivity;
        this.device = launcherIcon;
        this.selectedIcon = state;
    }

    @Override
    public final Object invoke() {
        LauncherIcon launcherIcon = this.device;
        String iconId = launcherIcon.iconId;
        MainActivity mainActivity = this.activity;
        LauncherIconManager.setLauncherIcon(mainActivity, iconId);
        // The state holds the iconId string, which IconTileContent compares to decide which tile
        // gets a border.
        this.selectedIcon.setValue(iconId);
        mainActivity.setErrorMessage("");
        return Unit.INSTANCE;
    }
}
