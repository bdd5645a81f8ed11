package app.hash;

/** The same hash step as hashing.IntHash, under another name. */
public final class IntHash extends hashing.IntHash {
    private IntHash() {
    }
}
