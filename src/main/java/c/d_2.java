package c;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

import b.c_2;
import kotlin.jvm.functions.Function0;

// Stands for the OnBackPressedCallback of androidx.activity.compose.BackHandler: handleOnBackPressed runs the
// current onBack. b is what the files cancel when the BackHandler leaves (app/ui/ActionRunnable): one
// Cancellable that removes this callback from its dispatcher, as OnBackPressedCallback.remove() does.
public final class d_2 extends OnBackPressedCallback {
    public final CopyOnWriteArrayList<c_2> b = new CopyOnWriteArrayList<>();
    public Function0<?> onBack;

    public d_2(boolean enabled, Function0<?> onBack) {
        super(enabled);
        this.onBack = onBack;
        this.b.add(this::remove);
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
