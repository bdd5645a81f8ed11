package D;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** androidx.compose.material3.SegmentedButtonDefaults under the name D.I2; a_2 is the instance. */
public final class I2 {
    public static final I2 a_2 = new I2();

    private I2() {
    }

    /** itemShape(index, count) with the default base shape */
    public static Shape c(int index, int count, Composer composer) {
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, composer, 0, 4);
    }
}
