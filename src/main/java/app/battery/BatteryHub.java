/*
 * Immutable state of BLE scanning and connections: whether a scan is running, the scan results, an
 * optional error text and a map of per-device links. BleManager publishes it through hubState and
 * replaces it with copy using mask 7, which keeps scanning, scanResults and error and swaps in a
 * new links map.
 */
package app.battery;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryHub {
    public final boolean scanning;
    public final List scanResults;
    public final String error;
    public final Map links;

    /**
     * scanResults and links must be non-null; error may be null.
     */
    public BatteryHub(boolean scanning, List scanResults, String error, Map links) {
        Intrinsics.checkNotNullParameter(scanResults, "scanResults");
        Intrinsics.checkNotNullParameter(links, "links");
        this.scanning = scanning;
        this.scanResults = scanResults;
        this.error = error;
        this.links = links;
    }

    // Each bit set in mask takes the matching value from source instead of the argument.
    public static BatteryHub copy(BatteryHub source, boolean scanning, List scanResults, String error, Map links, int mask) {
        // Bits are 1 scanning, 2 scanResults, 4 error and 8 links. Example: mask 7 takes the first
        // three from source and only links from the argument, so the false and null arguments
        // passed with it are discarded before the null checks below run.
        if ((mask & 1) != 0) {
            scanning = source.scanning;
        }

        if ((mask & 2) != 0) {
            scanResults = source.scanResults;
        }

        if ((mask & 4) != 0) {
            error = source.error;
        }

        if ((mask & 8) != 0) {
            links = source.links;
        }

        source.getClass();
        Intrinsics.checkNotNullParameter(scanResults, "scanResults");
        Intrinsics.checkNotNullParameter(links, "links");
        return new BatteryHub(scanning, scanResults, error, links);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryHub)) {
            return false;
        } else {
            BatteryHub that = (BatteryHub)other;
            if (this.scanning != that.scanning) {
                return false;
            } else if (!Intrinsics.areEqual(this.scanResults, that.scanResults)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.links, that.links);
            }
        }
    }

    public int hashCode() {
        int scanningHash = Boolean.hashCode(this.scanning);
        String error = this.error;
        // error adds 0 when null; the other three fields always contribute.
        return (((scanningHash * 31 + this.scanResults.hashCode()) * 31 + (error == null ? 0 : error.hashCode())) * 31) + this.links.hashCode();
    }

    public String toString() {
        return "BatteryHub(scanning=" + this.scanning + ", scanResults=" + this.scanResults + ", error=" + this.error + ", links=" + this.links + ")";
    }

    // The name LinkStateAction calls.

    /** copy under Kotlin's copy$default name. */
    public static BatteryHub copy$default(BatteryHub source, boolean scanning, List scanResults, String error, Map links, int mask) {
        return copy(source, scanning, scanResults, error, links, mask);
    }
}
