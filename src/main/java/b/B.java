package b;

import androidx.activity.OnBackPressedDispatcher;

// Stands for androidx.activity.OnBackPressedDispatcher: a holds the real dispatcher.
public final class B {
    public final OnBackPressedDispatcher a;

    public B(OnBackPressedDispatcher dispatcher) {
        this.a = dispatcher;
    }
}
