package androidx.lifecycle;

import android.view.View;

// R8-merged holder of lifecycle top-level functions: ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner and
// ViewModelKt (viewModelScope); each member hands on to the real one.
public final class N_2 {
    private N_2() {
    }

    // ViewTreeLifecycleOwner.get(view)
    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    // ViewTreeViewModelStoreOwner.get(view)
    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    // viewModel.viewModelScope
    public static o1.a g(ViewModel viewModel) {
        return new o1.a(ViewModelKt.getViewModelScope(viewModel));
    }

    // ViewTreeLifecycleOwner.set(view, owner)
    public static void h(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
