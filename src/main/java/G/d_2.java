package G;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged holder of androidx.compose.runtime top-level functions (G.d_2): Updater.set,
 * updateChangedFlags, mutableStateOf, mutableIntStateOf, LaunchedEffect, DisposableEffect,
 * createCompositionCoroutineScope, composeImmediateRuntimeError. Parameters stand in the order
 * the callers pass them.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, setter): writes value to the current node on insertion or when it changed. */
    @SuppressWarnings("unchecked")
    public static void U(Object composer, Object setter, Object value) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        Object v = unwrapValue(value);
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2<Object, Object, kotlin.Unit>) setter);
        }
    }

    /** The value to hand to a node setter: the real map for a wrapped CompositionLocalMap. */
    public static Object unwrapValue(Object value) {
        return value instanceof m0_2 ? ((m0_2) value).map : value;
    }

    /** updateChangedFlags(flags) */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    public static b0_2 M(Object value, Object policy) {
        return new SnapshotState(value, V_2.unwrap(policy));
    }

    /** mutableIntStateOf(value) */
    public static f0_2 J(int value) {
        return new SnapshotIntState(value);
    }

    /** LaunchedEffect(key, block) */
    @SuppressWarnings("unchecked")
    public static void e(Object composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, disposable(effect), (androidx.compose.runtime.Composer) composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The files' effect lambda (G.H_2) -> G.G_2 as the real DisposableEffectScope.() -> DisposableEffectResult. */
    static Function1<DisposableEffectScope, DisposableEffectResult> disposable(Object effect) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> f = (Function1<Object, Object>) effect;
        return scope -> (DisposableEffectResult) f.invoke(new H_2(scope));
    }

    /**
     * createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope of rememberCoroutineScope(), as the
     * files' scope type (k2.d_2) over the real scope's context.
     */
    @SuppressWarnings("unchecked")
    public static <T> T z(Object composer) {
        return (T) new scope.AppScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                (androidx.compose.runtime.Composer) composer).getCoroutineContext());
    }

    /** composeImmediateRuntimeError(message): throws. */
    public static void X(String message) {
        androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError(message);
    }
}
