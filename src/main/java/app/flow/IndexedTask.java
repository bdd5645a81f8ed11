package app.flow;

import app.battery.BleManager;
import app.battery.BleScanner;
import app.battery.GattPacketSender;

/**
 * A delayed step of the battery links, picked by kind (the files also name it DelayedTask and
 * IndexedRunnable): 13 runs the next request cycle of a GattPacketSender (it posts itself again
 * 2 s later), 14 reconnects a battery address that is still wanted (5 s after it dropped), 15 ends
 * a battery scan (15 s after it started) and marks the hub as no longer scanning.
 */
public class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((GattPacketSender) target).scheduleSend();
                return;
            case 14:
                BleManager.connectDevice((String) target);
                return;
            default: {
                BleScanner scanner = (BleScanner) target;
                scanner.stopScan();
                scanner.resultCollector.invoke();
            }
        }
    }
}
