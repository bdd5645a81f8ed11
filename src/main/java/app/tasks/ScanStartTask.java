package app.tasks;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;

import app.battery.BleScanner;

/**
 * Starts the battery scan (ScanStarter posts it 300 ms after the scan button): an unfiltered LE
 * scan with the given settings, its hits going to the scanner's BleScanCallback. kind is the tag
 * its caller passes (1). Without an LE scanner (Bluetooth off meanwhile) the scan ends at once.
 */
public final class ScanStartTask implements Runnable {
    public final BleScanner scanner;
    public final BluetoothAdapter adapter;
    public final ScanSettings settings;
    public final int kind;

    public ScanStartTask(BleScanner scanner, BluetoothAdapter adapter, ScanSettings settings, int kind) {
        this.scanner = scanner;
        this.adapter = adapter;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!scanner.scanning) {
            return;
        }
        BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            scanner.stopScan();
            scanner.resultCollector.invoke();
            return;
        }
        leScanner.startScan(null, settings, scanner.scanCallback);
    }
}
