package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a LauncherIcon to its iconId. A null item fails the parameter check.
 */
public final class IconIdSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LauncherIcon launcherIcon = (LauncherIcon) obj;
        Intrinsics.checkNotNullParameter(launcherIcon, "it");
        return launcherIcon.iconId;
    }
}
