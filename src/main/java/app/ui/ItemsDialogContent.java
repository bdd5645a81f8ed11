package app.ui;

import android.content.Context;

import java.util.List;

/**
 * The actions of the trips page's top bar in selection mode (ScreenContent3) under the name it uses: the first
 * commit's TopBarContent2 with the same arguments in the same order (the tab as its mode, the routes, the page's
 * coroutine scope, the context, the trips, the selection and the delete and merge dialogs' states).
 */
public final class ItemsDialogContent implements U1.f_2 {
    public final TopBarContent2 content;

    public ItemsDialogContent(int tab, List routes, k2.d_2 handler, Context context, List trips, G.b0_2 selection,
            G.b0_2 deleteState, G.b0_2 mergeState) {
        this.content = new TopBarContent2(tab, routes, (scope.AppScope) handler, context, trips, selection, deleteState, mergeState);
    }

    @Override
    public final Object j(Object rowScope, Object composer, Object changed) {
        return this.content.invoke(rowScope, composer, changed);
    }
}
