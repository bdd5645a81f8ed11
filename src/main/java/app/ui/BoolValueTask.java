/*
 * Runs a coroutine body as a hand-written state machine that writes boolean setting 6 with
 * [enabled] through the repository. [label] holds the resume point: 0 starts the write, and 1
 * continues after a suspended write.
 */
package app.ui;

import app.settings.BoolSettingWriter;

/**
 * Writes the developer-updates switch (boolean setting 6, as EnabledJob / DevUpdatesSetter) through the settings
 * repository; ActionRunnable2 kind 13 launches it with false when the updates page is left for the settings.
 */
public final class BoolValueTask extends N1.i_2 implements U1.e_2 {
    public final AppViewModel viewModel;
    public final boolean enabled;
    public int label;

    public BoolValueTask(AppViewModel viewModel, boolean enabled, L1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        // Each launch gets a fresh instance bound to its continuation.
        return new BoolValueTask(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Entry point: it builds a fresh instance and runs the first step with Unit.
        return ((BoolValueTask) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0: {
                X1.a.C(result);
                // The label is set before the write, so a resume after suspension lands in case 1.
                this.label = 1;
                Object written = this.viewModel.getRepository().write(new BoolSettingWriter(6, this.enabled), this);
                // If the write suspends, the marker goes back to the caller, and the state machine
                // resumes later through this method.
                if (written == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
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
