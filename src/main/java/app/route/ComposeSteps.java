package app.route;

/**
 * The outlined composer steps under the name app.route.ComposeSteps (the same as
 * Helpers.startAndUpdate and Helpers.endGroupAndRemember; also NodeHelpers, util.ComposeHelpers,
 * A1.O_2).
 */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** Stores the compound key hash in the slot and applies it to the current node: updateRememberedValue(key); apply(slot, setter). */
    public static void applyCompositeKeyHash(int key, G.p_2 composer, int slot, Object setter) {
        composer.c0(key);
        composer.b(slot, setter);
    }

    /** Ends the open group (a node when flag), opens the replace group key and returns its remembered value (G.l_2.a when empty). */
    public static Object nextRememberedValue(int key, G.p_2 composer, boolean flag) {
        composer.q(flag);
        composer.T(key);
        return composer.I();
    }
}
