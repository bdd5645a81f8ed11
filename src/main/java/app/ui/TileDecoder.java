package app.ui;

/**
 * decodeTile of app/ui/MapComposeKt.kt under the Java name ImportBytesCoroutine calls: the frame
 * image decoded and cropped to the window, with the box it covers.
 */
public final class TileDecoder {
    private TileDecoder() {
    }

    public static kotlin.Pair decodeTile(byte[] bytes, BoundingWindow window) {
        return MapComposeKt.decodeTile(bytes, window);
    }
}
