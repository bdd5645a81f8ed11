package z;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The pointer input block of TextFieldSelectionHandle (z.ClickCallback, a suspend lambda): the
 * handle's presses and drags go to the observer (detectDownAndDragGesturesWithObserver).
 */
public final class ClickCallback implements Function2<PointerInputScope, Continuation<? super kotlin.Unit>, Object> {
    public final v.CancellableCallback observer;

    public ClickCallback(v.CancellableCallback observer, Continuation<?> completion) {
        this.observer = observer;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
        return LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(scope, observer.real, continuation);
    }
}
