/*
 * One decoded JBD response frame: the register byte it answers, the status byte and the payload
 * bytes between the length byte and the check bytes. JbdGattService builds these and acts only on
 * frames with status 0.
 */
package app.battery;

import app.hash.IntHash;

import java.util.Arrays;

public final class Frame {

    public final int register;

    public final int status;

    /**
     * Stored as passed. equals and hashCode use the array contents, so changing the array
     * afterwards changes the frame's hash.
     */
    public final byte[] payload;

    public Frame(byte[] payload, int register, int status) {
        this.register = register;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        if (this.register != frame.register) {
            return false;
        }
        if (this.status != frame.status) {
            return false;
        }
        return Arrays.equals(this.payload, frame.payload);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.register) * 31;
        int withStatus = IntHash.combine(this.status, result, 31);
        // The payload hash is added last without another *31.
        return Arrays.hashCode(this.payload) + withStatus;
    }

    @Override
    public String toString() {
        return "Frame(register=" + this.register + ", status=" + this.status + ", payload=" + Arrays.toString(this.payload) + ')';
    }
}
