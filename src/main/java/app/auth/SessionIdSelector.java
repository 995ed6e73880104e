package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.valrotra.b2b.MainActivity;

/**
 * Maps a LauncherIcon to its iconId. A null item fails the parameter check.
 */
public final class SessionIdSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LauncherIcon launcherIcon = (LauncherIcon) obj;
        int i = MainActivity.STABLE;
        Intrinsics.checkNotNullParameter(launcherIcon, "it");
        return launcherIcon.iconId;
    }
}
