package app.flow;

/** IndexedTask under the name GattPacketSender.kt uses (kind 13). */
public class DelayedTask extends IndexedTask {
    public DelayedTask(int kind, Object target) {
        super(kind, target);
    }
}
