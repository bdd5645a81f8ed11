package screens;

/**
 * The main screen's Compose helpers (R8's MapPresenterKt) under the name DrawerContent uses: the same holder as
 * components.MapPresenterKt, to which each member hands on.
 */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    /** One navigation drawer entry: the string stringRes as label, the icon, selected, onClick. */
    public static void drawerItem(int stringRes, Object icon, boolean selected, Object onClick, Object composer, int changed) {
        components.MapPresenterKt.drawerItem(stringRes, icon, selected, onClick, composer, changed);
    }
}
