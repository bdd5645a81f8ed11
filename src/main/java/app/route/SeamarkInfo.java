/*
 * Holds a seamark's title together with its display lines and raw entries, as a value type whose
 * equality, hash and text form cover all three fields.
 */
package app.route;

import java.util.List;

public final class SeamarkInfo {
    /**
     * Typed Object although the constructor only accepts a List, so equals here relies on List
     * equality.
     */
    public final Object lines;
    public final Object raw;
    public final String title;

    public SeamarkInfo(String title, List lines, List raw) {
        this.title = title;
        this.lines = lines;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeamarkInfo)) {
            return false;
        }
        SeamarkInfo seamarkInfo = (SeamarkInfo) other;
        if (!this.title.equals(seamarkInfo.title) || !this.lines.equals(seamarkInfo.lines) || !this.raw.equals(seamarkInfo.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to ((title * 31) + lines) * 31 + raw, so field order matters to the hash.
        return this.raw.hashCode() + ((this.lines.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SeamarkInfo(title=" + this.title + ", lines=" + this.lines + ", raw=" + this.raw + ')';
    }
}
