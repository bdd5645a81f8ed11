/*
 * Holds one public ArrayMap that is created along with the holder.
 */
package app.cache;

import j.ArrayMap;

public final class CacheHolder {
    public final ArrayMap cache = new ArrayMap();
}
