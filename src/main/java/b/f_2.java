package b;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Stands for the LifecycleEventObservers that R8 merged into one class, kind choosing the body. Kind 0 is
// ComponentActivity.addObserverForBackInvoker: on ON_CREATE the dispatcher (first, a b.B) takes the activity's
// (second) OnBackInvokedDispatcher. Other kinds belong to subclasses, which override onStateChanged.
public class f_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.kind == 0 && event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            ((B) this.first).a.setOnBackInvokedDispatcher(((Activity) this.second).getOnBackInvokedDispatcher());
        }
    }
}
