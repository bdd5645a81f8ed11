package app.graphics;

import java.util.ArrayList;

/**
 * Byte buffer of a BMS strategy: bytes received but not yet forming a whole frame stay in buffer
 * between notifications (JbdGattService). kind is the constructor tag its caller passes (3 for
 * JbdGattService); it does not change the buffer.
 */
public final class FrameBuffer {
    public final int kind;
    public final ArrayList buffer = new ArrayList();

    public FrameBuffer(int kind) {
        this.kind = kind;
    }
}
