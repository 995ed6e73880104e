package app.auth;

import functions.Fn1;

import jvm.Preconditions;

import ru.valrotra.b2b.MainActivity;

/**
 * Maps a LauncherIcon to its iconId. A null item fails the parameter check.
 */
public final class SessionIdSelector implements Fn1 {
    @Override
    public final Object invoke(Object obj) {
        LauncherIcon launcherIcon = (LauncherIcon) obj;
        int i = MainActivity.STABLE;
        Preconditions.checkParam(launcherIcon, "it");
        return launcherIcon.iconId;
    }
}
