/*
 * Suspend lambda whose r keeps the captured configs with isEnabled() true, then calls
 * SettingsScreens.resolveUri on each with the value from X1.a.q(config), collecting the non-null
 * URIs in list order. b re-creates the instance on a new continuation and k runs it with Unit.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.trip.Config;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that resolves a URI for each enabled config.
 */
public final class SelectedUriLoader extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final ArrayList configs;

    public SelectedUriLoader(Context context, ArrayList arrayList, L1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.configs = arrayList;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        ArrayList arrayList = this.configs;
        return new SelectedUriLoader(this.context, arrayList, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) scope;
        return ((SelectedUriLoader) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = this.configs;
        ArrayList enabled = new ArrayList();
        // Every element must be a Config; any other type throws ClassCastException during this
        // filter.
        for (Object item : arrayList) {
            if (((Config) item).isEnabled()) {
                enabled.add(item);
            }
        }
        ArrayList uris = new ArrayList();
        for (Config config : (ArrayList<Config>) enabled) {
            Uri uri = SettingsScreens.resolveUri(context, X1.a.q(config));
            // Configs whose URI resolves to null are dropped, so the result can be shorter than
            // the enabled list, and empty if none resolve.
            if (uri != null) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
