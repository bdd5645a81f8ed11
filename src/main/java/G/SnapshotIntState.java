package G;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** The state that mutableIntStateOf makes for the files: the real snapshot int state, as G.f0_2. */
public class SnapshotIntState extends SnapshotMutableIntStateImpl implements f0_2 {
    public SnapshotIntState(int value) {
        super(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
