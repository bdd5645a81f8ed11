package G;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** The state that mutableFloatStateOf makes for the files: the real snapshot float state, as G.e0_2. */
public class SnapshotFloatState extends SnapshotMutableFloatStateImpl implements e0_2 {
    public SnapshotFloatState(float value) {
        super(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }
}
