package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged static holder androidx.compose.ui.layout.a (top-level modifier functions of
 * ui.layout): d = Modifier.onGloballyPositioned(callback), e = Modifier.onPlaced(callback). Both
 * take (LayoutCoordinates) -> Unit; the callbacks cast the coordinates to o0.p_2, so they are
 * handed in wrapped. Which of the two names is which is not pinned down by the callers (both read
 * the position relative to the parent).
 */
public final class a {
    private a() {
    }

    /** Modifier.onGloballyPositioned(onGloballyPositioned) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static S.q_2 d(Object modifier, Function1 callback) {
        return S.q_2.of(OnGloballyPositionedModifierKt.onGloballyPositioned(S.q_2.unwrap(modifier),
                c -> {
                    callback.invoke(o0.p_2.wrap(c));
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /** Modifier.onPlaced(onPlaced) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static S.q_2 e(Object modifier, Function1 callback) {
        return S.q_2.of(OnPlacedModifierKt.onPlaced(S.q_2.unwrap(modifier),
                c -> {
                    callback.invoke(o0.p_2.wrap(c));
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
