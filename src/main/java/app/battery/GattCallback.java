package app.battery;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The GATT callback of a BLE link (the Kotlin files call it OwnerTask). kind 0: the battery link of
 * a GattPacketSender: after connecting it discovers the services, takes the strategy's service and
 * characteristics, enables notifications (writes the CCCD unless the strategy turns that off),
 * starts the polling, and hands each notification to the strategy's parseChunk; each new reading
 * and each link change goes to the sender's listener. kind 1: the diagnostics run of a
 * GattDiagnostics: it logs the connection, lists every service with its notify and write
 * characteristics, steps through them (GattDiagnostics.nextService) and logs every reply.
 */
public final class GattCallback extends BluetoothGattCallback {
    public final int kind;
    public final Object owner;
    /** kind 0: the characteristic notifications arrive on. */
    public BluetoothGattCharacteristic notifyCharacteristic;
    /** kind 0: polling started on this connection. */
    public boolean polling;

    public GattCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (kind == 0) {
            GattPacketSender sender = (GattPacketSender) owner;
            if (sender.closed) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                linkLost(sender, gatt);
            }
            return;
        }
        GattDiagnostics diag = (GattDiagnostics) owner;
        if (diag.finished) {
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            diag.handler.removeCallbacksAndMessages(diag.timeoutToken);
            diag.log("Verbunden. Suche Dienste …");
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            diag.log("Verbindung getrennt (Status " + status + ").");
            diag.finish();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (kind == 0) {
            GattPacketSender sender = (GattPacketSender) owner;
            if (sender.closed) {
                return;
            }
            GattService strategy = sender.packetizer;
            UUID serviceUuid = strategy.getServiceUuid();
            BluetoothGattService service = serviceUuid == null ? null : gatt.getService(serviceUuid);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(strategy.getNotifyCharUuid());
            BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(strategy.getWriteCharUuid());
            // A device without the strategy's service or characteristics cannot be read: drop it.
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null || write == null) {
                linkLost(sender, gatt);
                return;
            }
            notifyCharacteristic = notify;
            sender.characteristic = write;
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(GattService.CLIENT_CONFIG_DESCRIPTOR_UUID);
            if (strategy.isNotifyEnabled() && cccd != null) {
                gatt.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                startPolling(sender);
            }
            return;
        }
        GattDiagnostics diag = (GattDiagnostics) owner;
        if (diag.finished) {
            return;
        }
        List<ServiceProbe> probes = new ArrayList<>();
        for (BluetoothGattService service : gatt.getServices()) {
            ArrayList notifies = new ArrayList();
            ArrayList writes = new ArrayList();
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int p = c.getProperties();
                if ((p & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    notifies.add(c);
                }
                if ((p & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    writes.add(c);
                }
            }
            probes.add(new ServiceProbe(service.getUuid().toString(), notifies, writes));
        }
        diag.log(probes.size() + " Dienste gefunden (Status " + status + ").");
        diag.services = probes;
        diag.serviceIndex = -1;
        diag.nextService();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (kind == 0) {
            startPolling((GattPacketSender) owner);
            return;
        }
        GattDiagnostics diag = (GattDiagnostics) owner;
        if (!diag.finished) {
            diag.log("  Notify an " + GattDiagnostics.shortUuid(descriptor.getCharacteristic().getUuid().toString()) + (status == BluetoothGatt.GATT_SUCCESS ? ": ok" : ": Fehler " + status));
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (kind == 1 && status != BluetoothGatt.GATT_SUCCESS) {
            GattDiagnostics diag = (GattDiagnostics) owner;
            if (!diag.finished) {
                diag.log("  (Schreiben fehlgeschlagen, Status " + status + ")");
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (kind == 0) {
            GattPacketSender sender = (GattPacketSender) owner;
            if (sender.closed || notifyCharacteristic == null || !notifyCharacteristic.getUuid().equals(characteristic.getUuid())) {
                return;
            }
            BatteryData reading = sender.packetizer.parseChunk(value, sender.getConfig());
            if (reading != null) {
                sender.setConfig(reading);
                sender.listener.k(ConnectionState.CONNECTED, reading);
            }
            return;
        }
        GattDiagnostics diag = (GattDiagnostics) owner;
        if (!diag.finished) {
            diag.log("  <-- " + GattDiagnostics.shortUuid(characteristic.getUuid().toString()) + ": " + GattDiagnostics.formatBytes(value));
        }
    }

    /** Before API 33 the value comes on the characteristic. */
    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value != null) {
            onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    /** Reports the link as connected and starts the request cycle (GattPacketSender.scheduleSend), once. */
    private void startPolling(GattPacketSender sender) {
        if (sender.closed || polling) {
            return;
        }
        polling = true;
        sender.listener.k(ConnectionState.CONNECTED, null);
        sender.scheduleSend();
    }

    /**
     * The link dropped or cannot be used: the sender is closed and reported DISCONNECTED (BleManager
     * then reconnects a battery that is still wanted, LinkStateAction).
     */
    private void linkLost(GattPacketSender sender, BluetoothGatt gatt) {
        sender.closed = true;
        sender.handler.removeCallbacksAndMessages(sender.token);
        try {
            gatt.close();
        } catch (Throwable ignored) {
            // the link is gone either way
        }
        sender.gatt = null;
        sender.characteristic = null;
        sender.listener.k(ConnectionState.DISCONNECTED, null);
    }
}
