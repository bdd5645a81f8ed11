package L0;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.content.ContextCompat;

import android.content.Context;

import java.io.Closeable;

/**
 * R8-merged static holder L0.a: M/N = androidx.compose.ui.res stringResource(id) and
 * stringResource(id, formatArgs), o = ContextCompat.checkSelfPermission, p = kotlin.io
 * closeFinally, h = IntSize(w, h) or Size(w, h), g = Offset(x, y) (packed longs),
 * J = androidx.activity.compose rememberLauncherForActivityResult.
 */
public final class a {
    private a() {
    }

    /** stringResource(id) */
    public static String M(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String N(int id, Object[] formatArgs, Object composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** ContextCompat.checkSelfPermission(context, permission) */
    public static int o(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** closeFinally(closeable, cause): closes, adding a close failure to cause when there is one. */
    public static void p(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** IntSize(width, height) */
    public static long h(int width, int height) {
        return Units.intSize(width, height);
    }

    /** Size(width, height) */
    public static long h(float width, float height) {
        return Units.size(width, height);
    }

    /** Offset(x, y) */
    public static long g(float x, float y) {
        return Units.offset(x, y);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult) (androidx.activity.compose), the
     * launcher held as c.h_2.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c.h_2 J(Object contract, Object onResult, Object composer, int changed) {
        return new c.h_2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
            (androidx.activity.result.contract.ActivityResultContract) contract,
            (kotlin.jvm.functions.Function1) onResult, (androidx.compose.runtime.Composer) composer, changed));
    }
}
