package app.route;

/** The outlined composer step "apply the compound key hash" under the name app.route.NodeHelpers (see ComposeSteps). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** updateRememberedValue(key); apply(slot, setter) */
    public static void updateKeyHash(int key, G.p_2 composer, int slot, Object setter) {
        ComposeSteps.applyCompositeKeyHash(key, composer, slot, setter);
    }
}
