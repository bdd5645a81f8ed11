package app.route;

/**
 * One cached map-data file (a tile under filesDir/mapdata): its cell ({@code settings}, also its {@code meta} for
 * the list order), its size on disk and its label, the data date the server's index gave it when it was
 * downloaded (null when unknown).
 */
public final class FileItem {
    public final MapDataTile settings;
    public final MapDataTile meta;
    public final String label;
    public final long sizeBytes;

    public FileItem(MapDataTile settings, String label, long sizeBytes) {
        this.settings = settings;
        this.meta = settings;
        this.label = label;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FileItem)) {
            return false;
        }
        FileItem item = (FileItem) other;
        return settings.equals(item.settings) && sizeBytes == item.sizeBytes
                && (label == null ? item.label == null : label.equals(item.label));
    }

    @Override
    public int hashCode() {
        return (settings.hashCode() * 31 + (label == null ? 0 : label.hashCode())) * 31 + Long.hashCode(sizeBytes);
    }

    @Override
    public String toString() {
        return "FileItem(tile=" + settings.key() + ", label=" + label + ", sizeBytes=" + sizeBytes + ")";
    }
}
