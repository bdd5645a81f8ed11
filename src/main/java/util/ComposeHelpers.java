package util;

/** The outlined composer steps under the name util.ComposeHelpers (see app.route.ComposeSteps). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** updateRememberedValue(key); apply(slot, setter) */
    public static void applyKeyHash(int key, G.p_2 composer, int slot, Object setter) {
        app.route.ComposeSteps.applyCompositeKeyHash(key, composer, slot, setter);
    }

    /** Ends the open group (a node when flag), opens the replace group key and returns its remembered value. */
    public static Object nextReplaceGroupValue(int key, G.p_2 composer, boolean flag) {
        return app.route.ComposeSteps.nextRememberedValue(key, composer, flag);
    }
}
