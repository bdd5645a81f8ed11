package o1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

// Stands for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (what viewModelScope returns):
// hands on to the view model's real scope, so work launched here is cancelled when the view model is cleared.
public final class a implements CoroutineScope, AutoCloseable {
    public final CoroutineScope scope;

    public a(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void close() throws Exception {
        if (this.scope instanceof AutoCloseable) {
            ((AutoCloseable) this.scope).close();
        }
    }
}
