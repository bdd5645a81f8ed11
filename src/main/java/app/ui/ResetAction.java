/*
 * Runs one fixed state change, chosen by kind, on a single G.b0_2 when c or invoke is called. Most
 * kinds set the state to null or to a Boolean or Format constant. Two kinds flip a Boolean, one
 * also passes null to k on two SharedFlows fields, and three return MapComposeKt.unwrapBoolean of
 * the state instead of Unit.
 */
package app.ui;

import app.route.SharedFlows;

public final class ResetAction implements U1.Function0 {
    public final int kind;
    public final G.b0_2 state;

    public ResetAction(G.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c() {
        // Kinds 0, 1, 3, 4, 8, 11 to 16, 20 and 22 to 24 set null. Kinds 9, 10, 18 and 28 set
        // FALSE, and kind 17 sets TRUE.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            // Flips the stored Boolean, so false becomes true and true becomes false. A null value
            // fails when unboxed.
            case 2: {
                G.b0_2 state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kinds 5, 6 and 7 set Format.ZERO, FULL and CLEAR in that order.
                this.state.setValue(Format.ZERO);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Format.FULL);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(Format.CLEAR);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19: {
                G.b0_2 state2 = this.state;
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Both SharedFlows fields get k(null) before the state is set to null.
                SharedFlows.emptyFlow.k(null);
                SharedFlows.nullFlow.k(null);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                // Only these three kinds return something other than Unit, namely whatever
                // unwrapBoolean yields for the state.
                return MapComposeKt.unwrapBoolean(this.state);
            case 26:
                return MapComposeKt.unwrapBoolean(this.state);
            case 27:
                return MapComposeKt.unwrapBoolean(this.state);
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Kind 28 and every kind not listed, including negatives and numbers above 28, set
            // FALSE.
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /** U1.Function0's name of c() (ItemListScreen casts the rename dialog's dismiss to it). */
    @Override
    public final Object invoke() {
        // invoke adds nothing beyond c, so both names give the same result for each kind.
        return c();
    }
}
