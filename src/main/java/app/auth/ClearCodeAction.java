package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableValue;

import ru.valrotra.b2b.MainActivity;

/**
 * Click action for a device tile. It switches the launcher icon, marks the device as selected and
 * clears the message.
 */
public final class ClearCodeAction implements Function0 {
    public final MutableValue codeState;
    public final LauncherIcon device;
    public final MainActivity activity;

    public ClearCodeAction(MainActivity mainActivity, LauncherIcon launcherIcon, MutableValue state) {
        this.activity = mainActivity;
        this.device = launcherIcon;
        this.codeState = state;
    }

    @Override
    public final Object invoke() {
        LauncherIcon launcherIcon = this.device;
        String iconId = launcherIcon.iconId;
        MainActivity mainActivity = this.activity;
        LauncherIconManager.setLauncherIcon(mainActivity, iconId);
        // The state holds the iconId string, which DeviceListContent compares to decide which tile
        // gets a border.
        this.codeState.setValue(iconId);
        mainActivity.setErrorMessage("");
        return Unit.INSTANCE;
    }
}
