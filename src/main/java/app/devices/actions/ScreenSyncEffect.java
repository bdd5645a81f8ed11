/*
 * Runs the screen-change effect as a hand-written coroutine body. k makes a fresh copy bound to
 * the caller's continuation through b and starts it with r. r steps through label, so the sync
 * call runs once even when it suspends and is resumed.
 */
package app.devices.actions;

import app.ui.MainViewModel;

/**
 * The main screen's LaunchedEffect(currentScreen): hands the screen just shown to MainScreenEffects.syncScreen
 * (the trips page reloads the trip list).
 */
public final class ScreenSyncEffect extends N1.i_2 implements U1.e_2 {
    public final MainViewModel viewModel;
    public final G.b0_2 screenState;
    public int label;

    public ScreenSyncEffect(MainViewModel viewModel, G.b0_2 screenState, L1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.screenState = screenState;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        return new ScreenSyncEffect(this.viewModel, this.screenState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ScreenSyncEffect) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0: {
                X1.a.C(result);
                // label is set to 1 before the call, so that if syncScreen suspends and later
                // resumes this object, r goes to case 1 and finishes instead of syncing again.
                this.label = 1;
                // The screen is read when the effect runs; a null or non-trips screen makes
                // syncScreen do nothing.
                Object done = MainScreenEffects.syncScreen(this.viewModel, (Screen) this.screenState.getValue(), this);
                if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                X1.a.C(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
