/*
 * Keeps the fixed catalogue of 27 launcher icons and switches which icon's component alias is
 * enabled. setLauncherIcon resolves an id to a list entry, enables that entry's alias, disables
 * every other alias in the list, and stores the resolved id in Prefs under launcher_icon. Each
 * change goes through PackageManager with DONT_KILL_APP, so the running process is not killed by
 * them.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import storage.Prefs;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.valrotra.b2b.R;

public abstract class LauncherIconManager {

    /**
     * Order matters: the first entry is the fallback for unknown ids. The ids are all distinct,
     * which the lookup relies on as it stops at the first match. Only the default entry has a null
     * drawable.
     */
    public static final List icons = CollectionsKt.listOf(
            new LauncherIcon("default", ".icon.IconDefault", null, "Самолёт"),
            new LauncherIcon("179_1", ".icon.Icon1791", R.drawable.icon_179_1, "179-1"),
            new LauncherIcon("179_2", ".icon.Icon1792", R.drawable.icon_179_2, "179-2"),
            new LauncherIcon("179_3", ".icon.Icon1793", R.drawable.icon_179_3, "179-3"),
            new LauncherIcon("179_4", ".icon.Icon1794", R.drawable.icon_179_4, "179-4"),
            new LauncherIcon("179_5", ".icon.Icon1795", R.drawable.icon_179_5, "179-5"),
            new LauncherIcon("179_6", ".icon.Icon1796", R.drawable.icon_179_6, "179-6"),
            new LauncherIcon("180_1", ".icon.Icon1801", R.drawable.icon_180_1, "180-1"),
            new LauncherIcon("180_2", ".icon.Icon1802", R.drawable.icon_180_2, "180-2"),
            new LauncherIcon("180_3", ".icon.Icon1803", R.drawable.icon_180_3, "180-3"),
            new LauncherIcon("180_4", ".icon.Icon1804", R.drawable.icon_180_4, "180-4"),
            new LauncherIcon("180_5", ".icon.Icon1805", R.drawable.icon_180_5, "180-5"),
            new LauncherIcon("180_6", ".icon.Icon1806", R.drawable.icon_180_6, "180-6"),
            new LauncherIcon("181", ".icon.Icon181", R.drawable.icon_181, "181"),
            new LauncherIcon("182_1", ".icon.Icon1821", R.drawable.icon_182_1, "182-1"),
            new LauncherIcon("182_2", ".icon.Icon1822", R.drawable.icon_182_2, "182-2"),
            new LauncherIcon("182_3", ".icon.Icon1823", R.drawable.icon_182_3, "182-3"),
            new LauncherIcon("182", ".icon.Icon182", R.drawable.icon_182, "182"),
            new LauncherIcon("183", ".icon.Icon183", R.drawable.icon_183, "183"),
            new LauncherIcon("184", ".icon.Icon184", R.drawable.icon_184, "184"),
            new LauncherIcon("gpt_case", ".icon.IconGptCase", R.drawable.icon_gpt_case, "Чемодан"),
            new LauncherIcon("gpt_globe", ".icon.IconGptGlobe", R.drawable.icon_gpt_globe, "Маршруты"),
            new LauncherIcon("wing_b1", ".icon.IconWingB1", R.drawable.icon_wing_b1, "Крыло 1"),
            new LauncherIcon("wing_b2", ".icon.IconWingB2", R.drawable.icon_wing_b2, "Крыло 2"),
            new LauncherIcon("wing_k1", ".icon.IconWingK1", R.drawable.icon_wing_k1, "Крыло 3"),
            new LauncherIcon("wing_k2", ".icon.IconWingK2", R.drawable.icon_wing_k2, "Крыло 4"),
            new LauncherIcon("globe", ".icon.IconGlobe", R.drawable.icon_globe, "Глобус")
    );

    public static void setLauncherIcon(Context context, String iconId) {
        // A linear scan over the list; selectedIcon stays null if no id equals the argument,
        // including for a null argument.
        LauncherIcon selectedIcon = null;
        Iterator it = icons.iterator();
        while (true) {
            if (!it.hasNext()) break;
            Object element = it.next();
            if (((LauncherIcon) element).iconId.equals(iconId)) {
                selectedIcon = (LauncherIcon) element;
                break;
            }
        }

        // Unknown ids fall back to the first (default) icon
        if (selectedIcon == null) {
            // For example, setLauncherIcon(context, "unknown") enables .icon.IconDefault and
            // stores default.
            selectedIcon = (LauncherIcon) CollectionsKt.first(icons);
        }

        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();

        // The alias is joined to the package name, so 179_1 becomes <package>.icon.Icon1791.
        // Enabling the chosen alias before disabling the others means no point in the sequence has
        // every listed alias disabled.
        pm.setComponentEnabledSetting(
                new ComponentName(pkg, pkg + selectedIcon.alias),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );

        // Disable every other launcher alias
        Iterator it2 = icons.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            LauncherIcon icon = (LauncherIcon) element;
            // Skips the selected entry by id, so it stays enabled.
            if (!icon.iconId.equals(selectedIcon.iconId)) {
                pm.setComponentEnabledSetting(
                        new ComponentName(pkg, pkg + icon.alias),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                );
            }
        }

        // The resolved id is stored, not the requested one, so an unknown id is saved as default.
        new Prefs(context).preferences.edit().putString("launcher_icon", selectedIcon.iconId).apply();
    }
}
