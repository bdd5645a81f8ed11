package bms;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a Bluetooth LE battery with a BMS, for tests under Robolectric (no real device).
 * It holds its own state (cell voltages, current, charge, cycles, temperature), advertises its name
 * and service UUID to the LE scanner (ShadowBluetoothLeScanner), offers its GATT service when the
 * app connects (ShadowBluetoothDevice's connection interceptor, ShadowBluetoothGatt), and answers
 * each request written to it with a notification built from its current state:
 * <ul>
 * <li>JBD (service ff00, notify ff01, write ff02): DD A5 03 00 FF FD 77 → basic-info frame,
 * DD A5 04 00 FF FC 77 → cell-voltage frame (DD reg status len payload checksum 77);</li>
 * <li>JK (ffe0, ffe1 both ways): AA 55 90 EB 96 … → 300-byte 55 AA EB 90 cell-info frame;</li>
 * <li>REDODO (ffe0, notify ffe1, write ffe2): 00 00 04 01 13 55 AA 17 → 104-byte status frame;</li>
 * <li>LEGACY (ffe0, notify ffe1, write ffe2, passive): a 21-byte B5 5B frame after each write and every second.</li>
 * </ul>
 * A request it does not know gets no answer. Frames go out in chunks of at most 20 bytes (the
 * default ATT payload), on the main looper.
 */
public final class BmsBattery {
    public enum Protocol { JBD, JK, REDODO, LEGACY }

    public static final UUID CCCD = uuid("2902");

    public final String address;
    public final String name;
    public final Protocol protocol;
    public int rssi = -58;
    /** Whether its advertisement names its service UUID (without it the app cannot tell its protocol). */
    public boolean advertisesService = true;

    // State. Setters are plain fields: a change shows in the next frame.
    public int[] cellMillivolts = {3310, 3305, 3298, 3312};
    public float currentA = -4.25f;
    public float remainingAh = 61.5f;
    public float nominalAh = 100.0f;
    public int cycles = 17;
    public int dischargedAhTotal = 1234;
    public float temperatureC = 21.5f;
    public boolean chargingFet = true;
    public boolean dischargingFet = true;

    /** Every request written to the device, in order. */
    public final List<byte[]> received = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable advertising;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifyChar;
    private boolean connected;

    public BmsBattery(String address, String name, Protocol protocol) {
        this.address = address;
        this.name = name;
        this.protocol = protocol;
    }

    public static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public UUID serviceUuid() {
        return protocol == Protocol.JBD ? uuid("ff00") : uuid("ffe0");
    }

    /** State of charge in percent, from remaining and nominal capacity. */
    public int soc() {
        return nominalAh <= 0 ? 0 : Math.max(0, Math.min(100, Math.round(remainingAh / nominalAh * 100)));
    }

    public float voltage() {
        int sum = 0;
        for (int mv : cellMillivolts) {
            sum += mv;
        }
        return sum / 1000.0f;
    }

    // Radio side.

    /**
     * Switches the device on: makes it known to the adapter (name, GATT behaviour) and advertises
     * every 500 ms (flags, complete local name, 16-bit service UUID) to the running LE scans.
     */
    public void advertise(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::attach);
        advertising = () -> {
            ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
            scanner.addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), rssi, SystemClock.elapsedRealtimeNanos()));
            handler.postDelayed(advertising, 500);
        };
        advertising.run();
    }

    /** Stops advertising (the device stays connectable). */
    public void stopAdvertising() {
        handler.removeCallbacks(advertising);
    }

    /** The link drops from the device's side (out of range, switched off for a moment). */
    public void dropLink() {
        connected = false;
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        shadowGatt.notifyDisconnection(address);
    }

    /** Whether an app is connected now. */
    public boolean isConnected() {
        return connected;
    }

    byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 1, 6}, 0, 3);
        byte[] nameBytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(9);
        out.write(nameBytes, 0, nameBytes.length);
        if (advertisesService) {
            long msb = serviceUuid().getMostSignificantBits();
            int shortId = (int) ((msb >>> 32) & 0xffff);
            out.write(new byte[]{3, 3, (byte) shortId, (byte) (shortId >> 8)}, 0, 4);
        }
        return out.toByteArray();
    }

    /** Called for each connectGatt to this device: offers the service and connects shortly after. */
    private void attach(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        app = shadowGatt.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(serviceUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write;
        switch (protocol) {
            case JBD:
                notifyChar = characteristic("ff01", BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ);
                write = characteristic("ff02", BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
                break;
            case JK:
                notifyChar = characteristic("ffe1", BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
                write = notifyChar;
                break;
            default:
                notifyChar = characteristic("ffe1", BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ);
                write = characteristic("ffe2", BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        }
        service.addCharacteristic(notifyChar);
        if (write != notifyChar) {
            service.addCharacteristic(write);
        }
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notifyChar);
        shadowGatt.setGattCallback(new Relay());
        handler.post(() -> {
            connected = true;
            shadowGatt.notifyConnection(address);
            if (protocol == Protocol.LEGACY) {
                handler.postDelayed(this::broadcast, 1000);
            }
        });
    }

    private static BluetoothGattCharacteristic characteristic(String shortId, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(shortId), properties, BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    private void broadcast() {
        if (!connected || gatt == null) {
            return;
        }
        send(legacyFrame());
        handler.postDelayed(this::broadcast, 1000);
    }

    private void send(byte[] frame) {
        for (int i = 0; i < frame.length; i += 20) {
            byte[] chunk = Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20));
            handler.post(() -> {
                if (connected) {
                    app.onCharacteristicChanged(gatt, notifyChar, chunk);
                }
            });
        }
    }

    /** Passes every callback on to the app's, and answers each write. */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                connected = false;
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] request = characteristic.getValue();
            received.add(request);
            app.onCharacteristicWrite(g, characteristic, status);
            byte[] reply = reply(request);
            if (reply != null) {
                send(reply);
            }
        }
    }

    // Protocol side.

    /** The frame the device answers to a request, or null when it does not know the request. */
    public byte[] reply(byte[] request) {
        switch (protocol) {
            case JBD:
                if (Arrays.equals(request, new byte[]{(byte) 0xDD, (byte) 0xA5, 3, 0, (byte) 0xFF, (byte) 0xFD, 0x77})) {
                    return jbdFrame(3, jbdBasicInfo());
                }
                if (Arrays.equals(request, new byte[]{(byte) 0xDD, (byte) 0xA5, 4, 0, (byte) 0xFF, (byte) 0xFC, 0x77})) {
                    return jbdFrame(4, jbdCells());
                }
                return null;
            case JK:
                return request.length == 20 && (request[0] & 0xff) == 0xAA && request[1] == 0x55 && (request[4] & 0xff) == 0x96 ? jkCellInfoFrame() : null;
            case REDODO:
                return Arrays.equals(request, new byte[]{0, 0, 4, 1, 0x13, 0x55, (byte) 0xAA, 0x17}) ? redodoFrame() : null;
            default:
                return legacyFrame();
        }
    }

    /** JBD register-3 payload: V/10 mV, A/10 mA, Ah/10 mAh, cycles, …, SOC, FET, cells, one NTC. */
    public byte[] jbdBasicInfo() {
        byte[] p = new byte[25];
        be16(p, 0, Math.round(voltage() * 100));
        be16(p, 2, Math.round(currentA * 100));
        be16(p, 4, Math.round(remainingAh * 100));
        be16(p, 6, Math.round(nominalAh * 100));
        be16(p, 8, cycles);
        p[19] = (byte) soc();
        p[20] = (byte) ((chargingFet ? 1 : 0) | (dischargingFet ? 2 : 0));
        p[21] = (byte) cellMillivolts.length;
        p[22] = 1;
        be16(p, 23, Math.round((temperatureC + 273.15f) * 10));
        return p;
    }

    public byte[] jbdCells() {
        byte[] p = new byte[cellMillivolts.length * 2];
        for (int i = 0; i < cellMillivolts.length; i++) {
            be16(p, i * 2, cellMillivolts[i]);
        }
        return p;
    }

    /** DD reg status len payload checksum(2, negated sum of status, len and payload) 77. */
    public static byte[] jbdFrame(int register, byte[] payload) {
        byte[] f = new byte[payload.length + 7];
        f[0] = (byte) 0xDD;
        f[1] = (byte) register;
        f[2] = 0;
        f[3] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        int sum = 0;
        for (int i = 2; i < 4 + payload.length; i++) {
            sum += f[i] & 0xff;
        }
        be16(f, 4 + payload.length, 0x10000 - sum);
        f[f.length - 1] = 0x77;
        return f;
    }

    /** JK cell-info frame: 55 AA EB 90 02, V (mV, LE32) at 150, A (mA, LE32) at 158, SOC at 141, 0.1 °C (LE16) at 162, sum at 299. */
    public byte[] jkCellInfoFrame() {
        byte[] f = new byte[300];
        f[0] = 0x55;
        f[1] = (byte) 0xAA;
        f[2] = (byte) 0xEB;
        f[3] = (byte) 0x90;
        f[4] = 2;
        for (int i = 0; i < cellMillivolts.length; i++) {
            le16(f, 6 + i * 2, cellMillivolts[i]);
        }
        f[141] = (byte) soc();
        le32(f, 150, Math.round(voltage() * 1000));
        le32(f, 158, Math.round(currentA * 1000));
        le16(f, 162, Math.round(temperatureC * 10));
        int sum = 0;
        for (int i = 0; i < 299; i++) {
            sum += f[i] & 0xff;
        }
        f[299] = (byte) sum;
        return f;
    }

    /** Redodo/LiTime 104-byte frame: marker 65 at 2, V at 12, 16 cells at 16, A at 48, °C at 52, Ah at 62/64, state at 88, SOC at 90, cycles at 96, discharged Ah at 100. */
    public byte[] redodoFrame() {
        byte[] f = new byte[104];
        f[0] = 0;
        f[1] = 0;
        f[2] = 0x65;
        le32(f, 12, Math.round(voltage() * 1000));
        for (int i = 0; i < cellMillivolts.length && i < 16; i++) {
            le16(f, 16 + i * 2, cellMillivolts[i]);
        }
        le32(f, 48, Math.round(currentA * 1000));
        le16(f, 52, Math.round(temperatureC));
        le16(f, 62, Math.round(remainingAh * 100));
        le16(f, 64, Math.round(nominalAh * 100));
        le16(f, 88, chargingFet ? 0 : 4);
        le16(f, 90, soc());
        le32(f, 96, cycles);
        le32(f, 100, dischargedAhTotal);
        return f;
    }

    /** 21-byte B5 5B frame (big-endian): SOC at 4, Ah/10 at 5, V/10 at 7, discharge A/10 at 9, kWh/1000 at 15. */
    public byte[] legacyFrame() {
        byte[] f = new byte[21];
        f[0] = (byte) 0xB5;
        f[1] = 0x5B;
        f[4] = (byte) soc();
        be16(f, 5, Math.round(remainingAh * 10));
        be16(f, 7, Math.round(voltage() * 10));
        be16(f, 9, Math.round(-currentA * 10));
        be16(f, 15, Math.round(voltage() * remainingAh));
        return f;
    }

    static void be16(byte[] b, int at, int v) {
        b[at] = (byte) (v >> 8);
        b[at + 1] = (byte) v;
    }

    static void le16(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    static void le32(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
