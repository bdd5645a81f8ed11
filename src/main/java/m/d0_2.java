package m;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Transition.DeferredAnimation under its minified name: b is the state holding its data (m.c0_2; null until the
 * animation was first asked for).
 */
public class d0_2 {
    public final MutableState<c0_2> b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
