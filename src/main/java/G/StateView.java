package G;

/**
 * A real State or MutableState (made by the library, e.g. collectAsState or rememberSaveable)
 * seen under the files' names G.S0_2 / G.b0_2: reads and writes go to the real state, so
 * snapshot reads and writes are tracked as usual.
 */
public final class StateView implements b0_2 {
    private final androidx.compose.runtime.MutableState<Object> mutable;
    public final androidx.compose.runtime.State<Object> state;

    StateView(androidx.compose.runtime.MutableState<Object> mutable, androidx.compose.runtime.State<Object> state) {
        this.mutable = mutable;
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        if (mutable == null) {
            throw new UnsupportedOperationException("read-only State");
        }
        mutable.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateView ? state.equals(((StateView) other).state) : state.equals(other);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
