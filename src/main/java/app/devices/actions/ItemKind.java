package app.devices.actions;

/**
 * The screen enum (Screen) under the name LifecycleEventMapping's second switch map uses: its fixed positions 10-18
 * and 3-6 are the settings sub-pages and the trip/route detail and map pages. Enums cannot be subclassed, so this
 * name hands on to Screen's constants.
 */
public final class ItemKind {
    private ItemKind() {
    }

    /** Screen.values(): the screens in declaration order. */
    public static Screen[] values() {
        return Screen.values();
    }
}
