package app.ui;

import de.dalrafen.boatspeedy.MainActivity;

/**
 * No-argument actions picked by kind: 1 turns the map back to north up (the compass button; the rotation state
 * to 0), 2 marks the activity's VIEW intent URI as handled (MapPresenter's onDone), so it is not imported again.
 */
public final class LambdaAction implements U1.a {
    public final int kind;
    public final Object target;

    public LambdaAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        if (this.kind == 1) {
            ((G.e0_2) this.target).g(0.0f);
        } else {
            ((MainActivity) this.target).uriState.setValue(null);
        }
        return H1.o_2.a;
    }
}
