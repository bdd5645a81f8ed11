package app.io;

/** Reads of multi-byte values from BMS frames (JBD registers are big-endian). */
public final class ByteReader {
    private ByteReader() {
    }

    /** Unsigned big-endian 16-bit value at offset: bytes 0A 28 give 2600. */
    public static int readUInt16(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
    }
}
