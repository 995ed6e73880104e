/*
 * Value type for one selectable launcher icon, compared by all four fields. It holds an id, an
 * alias suffix that LauncherIconManager appends to the package name, an optional drawable resource
 * and a title.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherIcon {
    public final String iconId;
    public final String alias;
    public final Integer drawable;  // null = default icon
    public final String title;

    public LauncherIcon(String iconId, String alias, Integer drawable, String title) {
        this.iconId = iconId;
        this.alias = alias;
        this.drawable = drawable;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LauncherIcon)) {
            return false;
        }
        LauncherIcon other = (LauncherIcon) o;
        if (!Intrinsics.areEqual(iconId, other.iconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(drawable, other.drawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 as ((iconId * 31 + alias) * 31 + drawable) * 31 + title,
        // with a null drawable counted as 0, matching equals so equal icons hash alike.
        int result = iconId.hashCode() * 31;
        result = (alias.hashCode() + result) * 31;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LauncherIcon(id=" + iconId + ", alias=" + alias + ", drawable=" + drawable + ", title=" + title + ")";
    }
}
