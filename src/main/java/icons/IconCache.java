package icons;

/**
 * Backing fields of material-icons-core's cached Icons.Filled vectors as the files keep them
 * (icons.IconCache): each is null until the caller builds its vector once and stores it here.
 */
public final class IconCache {
    public static vector.ImageVector batteryIcon;
    public static vector.ImageVector cloudIcon;
    public static vector.ImageVector settingsIcon;

    private IconCache() {
    }
}
