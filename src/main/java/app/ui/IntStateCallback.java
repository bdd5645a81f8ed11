package app.ui;

/**
 * No-argument callback on an int state (ActionButtonContent calls it ClearRangeAction). kind 0 is the weather map's
 * button that centres the map on the boat once more: it counts the state up (RouteMap's focusMarkerValue). kind 2 is
 * the URI import's onDone (ActionCallbacks kind 9): the state is the
 * trips screen's selected tab (TripsScreen reads it, LambdaDispatch kind 2 sets it), and an imported GPX route shows
 * on the routes tab, index 1 (the import calls onDone only for routes, a trip stays on the trips tab).
 */
public final class IntStateCallback implements U1.a {
    public final G.f0_2 state;
    public final int kind;

    public IntStateCallback(G.f0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.state.g(this.kind == 0 ? this.state.f() + 1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
