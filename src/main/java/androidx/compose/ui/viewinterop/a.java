package androidx.compose.ui.viewinterop;

import r.Real;

/** AndroidView_androidKt under its minified name: a(factory, modifier, update, composer, changed) is AndroidView. */
public final class a {
    private a() {
    }

    /** AndroidView(factory, modifier, update): a null update is the library's default (NoOpUpdate). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, Real.modifier(modifier),
                (kotlin.jvm.functions.Function1) update, (androidx.compose.runtime.Composer) composer, changed,
                update == null ? 4 : 0);
    }
}
