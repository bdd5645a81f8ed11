/*
 * Writes an ActivityResult into a Parcel, rewinds it and rebuilds it through SwitchParcelCreator
 * kind 0, checking that the result code, the action and the int extra come back unchanged.
 */
package ipc.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kind 0 of the first commit's SwitchParcelCreator reads back what the real ActivityResult writes. */
@RunWith(RobolectricTestRunner.class)
public class SwitchParcelCreatorTest {
    @Test
    public void activityResultGoesThroughTheSharedCreator() {
        Intent data = new Intent("done").putExtra("n", 7);
        // -1 is the platform's RESULT_OK value.
        e.b_2 result = new ActivityResult(data, -1);
        Parcel parcel = Parcel.obtain();
        try {
            result.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so reading without rewinding
            // would start past it.
            parcel.setDataPosition(0);
            Object read = new SwitchParcelCreator(0).createFromParcel(parcel);
            assertTrue(read instanceof ActivityResult);
            e.b_2 back = (e.b_2) read;
            assertEquals(-1, back.getResultCode());
            assertEquals("done", back.getData().getAction());
            assertEquals(7, back.getData().getIntExtra("n", 0));
        } finally {
            // Runs even when an assertion fails, so the obtained parcel is always handed back.
            parcel.recycle();
        }
        assertEquals(3, ((Object[]) new SwitchParcelCreator(0).newArray(3)).length);
    }
}
