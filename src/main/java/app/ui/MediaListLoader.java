/*
 * Suspend lambda body: b copies the captured context and list onto a new continuation, k builds
 * that copy and runs its r with Unit, and r passes the incoming result to X1.a.C before returning
 * whatever SettingsScreens.queryMedia yields.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

/**
 * Coroutine body that runs {@link SettingsScreens#queryMedia} for the given context and list.
 */
public final class MediaListLoader extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final ArrayList items;

    public MediaListLoader(Context context, ArrayList arrayList, L1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        ArrayList arrayList = this.items;
        // A fresh instance per invocation keeps each run's continuation separate while sharing the
        // same context and list.
        return new MediaListLoader(this.context, arrayList, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) scope;
        return ((MediaListLoader) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        ArrayList arrayList = this.items;
        return SettingsScreens.queryMedia(this.context, arrayList);
    }
}
