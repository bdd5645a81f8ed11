package de.dalrafen.boatspeedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numeric resource ids that the code holds resolve to the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void numericStringIdsTakeTheCallersArguments() {
        // BatteryInfoContent: the cell label takes the cell's number
        assertTrue(context.getString(2131427368, 3).contains("3"));
        // RadarContent: tile count and size in MB
        String size = context.getString(2131427641, 12, 1.5d);
        assertTrue(size, size.contains("12") && size.contains("1.5"));
        assertEquals("de.dalrafen.boatspeedy", context.getResources().getResourcePackageName(2131427328));
    }

    @Test
    public void numericDrawableAndRawIdsOpen() throws Exception {
        // the boat marker of ScreenContent and the three alarm sounds of SoundPlayerKt
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), 0x7f050016));
        for (int id : new int[] {2131361792, 2131361793, 2131361794}) {
            try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(id)) {
                assertNotNull(fd);
                assertTrue(fd.getLength() > 0);
            }
        }
    }

    @Test
    public void namedResourcesResolve() {
        String text = context.getString(R.string.anchor_notification_text, 42, 30);
        assertTrue(text, text.contains("42") && text.contains("30"));
        assertNotNull(context.getDrawable(R.drawable.ic_boat));
    }
}
