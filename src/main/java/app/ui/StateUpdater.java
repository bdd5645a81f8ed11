/*
 * Runs SettingsScreens.applySettings with the repository and the stored G values when c is called,
 * and kind chooses the final boolean flag.
 */
package app.ui;

public final class StateUpdater implements U1.a {
    /**
     * Only 0 is treated specially; any other value behaves the same as 1.
     */
    public final int kind;
    public final k2.d_2 repository;
    public final G.b0_2 flowA;
    public final G.b0_2 flowB;
    public final G.b0_2 flowC;
    public final G.e0_2 mode;
    public final G.b0_2 flowD;
    public final G.b0_2 flowE;

    public StateUpdater(k2.d_2 repository, G.b0_2 flowA, G.b0_2 flowB, G.b0_2 flowC, G.e0_2 mode, G.b0_2 flowD, G.b0_2 flowE, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.mode = mode;
        this.flowD = flowD;
        this.flowE = flowE;
    }

    @Override
    public final Object c() {
        // Kind 0 passes true as the last argument and every other kind passes false; all other
        // arguments are the same in both branches.
        switch (kind) {
            case 0:
                SettingsScreens.applySettings(repository, flowA, flowB, flowC, mode, flowD, flowE, true);
                return kotlin.Unit.INSTANCE;
            default:
                SettingsScreens.applySettings(repository, flowA, flowB, flowC, mode, flowD, flowE, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
