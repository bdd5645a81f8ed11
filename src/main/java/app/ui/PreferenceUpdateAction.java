/*
 * Runs one of four preference updates on a state and a callback. Modes 0 and 1 hand the state's
 * current string to onUpdate. Mode 2 and any other mode first reset the state to the empty set and
 * then pass 0 or 1 respectively.
 */
package app.ui;

public final class PreferenceUpdateAction implements U1.Function0 {
    public final int mode;
    public final U1.Function1 onUpdate;
    public final G.b0_2 state;

    public PreferenceUpdateAction(int mode, G.b0_2 state, U1.Function1 onUpdate) {
        this.mode = mode;
        this.onUpdate = onUpdate;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state must hold a String in modes 0 and 1, or the cast fails.
                String currentKeep = (String) this.state.getValue();
                this.onUpdate.invoke(currentKeep);
                return kotlin.Unit.INSTANCE;
            case 1:
                String currentBoat = (String) this.state.getValue();
                this.onUpdate.invoke(currentBoat);
                return kotlin.Unit.INSTANCE;
            case 2:
                java.util.Set emptySet = I1.EmptySet.INSTANCE;
                // The reset happens before the callback, so onUpdate already sees the emptied
                // state if it reads the state back.
                this.state.setValue(emptySet);
                Integer batchSize = 0;
                this.onUpdate.invoke(batchSize);
                return kotlin.Unit.INSTANCE;
            default:
                java.util.Set emptySetCourse = I1.EmptySet.INSTANCE;
                this.state.setValue(emptySetCourse);
                Integer zoomLevel = 1;
                this.onUpdate.invoke(zoomLevel);
                return kotlin.Unit.INSTANCE;
        }
    }

    // ChoiceItemContent hands its state under the name G.MutableState.

    /** The same action over a state typed G.MutableState (viewed as G.b0_2). */
    public PreferenceUpdateAction(int mode, G.MutableState state, U1.Function1 onUpdate) {
        // Delegates after G.b0_2.of converts the state, so all four modes behave the same for both
        // constructors.
        this(mode, G.b0_2.of(state), onUpdate);
    }
}
