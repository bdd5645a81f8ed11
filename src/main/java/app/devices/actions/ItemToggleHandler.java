/*
 * Forwards a tile click to MainViewModel.onTileClicked: caseIndex 0 passes false as the second
 * argument, and any other index passes true.
 */
package app.devices.actions;

import app.ui.ActionTarget;
import app.ui.MainViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemToggleHandler implements U1.c_2 {
    public final int caseIndex;
    public final MainViewModel settingsRepository;

    public ItemToggleHandler(MainViewModel mainViewModel, int i) {
        this.caseIndex = i;
        this.settingsRepository = mainViewModel;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.caseIndex;
        ActionTarget actionTarget = (ActionTarget) obj;
        // Both branches reject a null target with NullPointerException before the view model is
        // called.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actionTarget, "it");
                this.settingsRepository.onTileClicked(actionTarget, false);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(actionTarget, "it");
                this.settingsRepository.onTileClicked(actionTarget, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
