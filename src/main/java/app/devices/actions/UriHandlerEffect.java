package app.devices.actions;

import android.content.Context;
import android.net.Uri;

import app.ui.ActionCallbacks;
import app.ui.MainViewModel;

/**
 * The main screen's LaunchedEffect(uri): a file handed to the app (a VIEW intent) is imported. The trips page is
 * shown, the URI goes to MainViewModel.handleUri as the import picker's result does (ActionCallbacks kind 9: a
 * route opens the routes tab, a failure shows a toast), and onHandled (the activity's URI cleared) runs, so the
 * same intent is not imported again. No URI: nothing happens.
 */
public final class UriHandlerEffect extends N1.i_2 implements U1.e_2 {
    public final Uri uri;
    public final MainViewModel viewModel;
    public final U1.a onHandled;
    public final G.f0_2 tabState;
    public final Context context;
    public final G.b0_2 screenState;

    public UriHandlerEffect(Uri uri, MainViewModel viewModel, U1.a onHandled, G.f0_2 tabState, Context context, G.b0_2 screenState, L1.d_2 continuation) {
        super(2, continuation);
        this.uri = uri;
        this.viewModel = viewModel;
        this.onHandled = onHandled;
        this.tabState = tabState;
        this.context = context;
        this.screenState = screenState;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        return new UriHandlerEffect(this.uri, this.viewModel, this.onHandled, this.tabState, this.context, this.screenState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((UriHandlerEffect) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        if (this.uri != null) {
            this.screenState.setValue(Screen.TRIPS);
            new ActionCallbacks(this.viewModel, this.tabState, this.context, 9).o(this.uri);
            if (this.onHandled != null) {
                this.onHandled.c();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
