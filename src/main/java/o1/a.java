package o1;

// Stands for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (what viewModelScope returns):
// hands on to the view model's real scope (same context, same job, so work launched here is cancelled when the
// view model is cleared), and passes as each CoroutineScope name of the files (f2.ScopeAdapter).
public final class a extends f2.ScopeAdapter implements AutoCloseable {
    public a(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
    }

    @Override
    public void close() throws Exception {
        if (this.delegate instanceof AutoCloseable) {
            ((AutoCloseable) this.delegate).close();
        }
    }
}
