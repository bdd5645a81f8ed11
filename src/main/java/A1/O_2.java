package A1;

/** The outlined composer step "apply the compound key hash" under the name A1.O_2 (see app.route.ComposeSteps). */
public final class O_2 {
    private O_2() {
    }

    /** updateRememberedValue(key); apply(slot, setter) */
    public static void q(int key, G.p_2 composer, int slot, Object setter) {
        app.route.ComposeSteps.applyCompositeKeyHash(key, composer, slot, setter);
    }
}
