/*
 * Runnable for the steps of a GattDiagnostics probe run, selected by kind, each carrying the
 * sequence number that was current when it was posted. Kind 0 schedules the probe of one service:
 * with no writable characteristic it waits 3 s. Otherwise it queues, 800 ms apart, a
 * BackgroundTask per writable characteristic, each followed by writes of every command chunk of
 * every BMS type, and finally a ConnectionRunnable that moves to the next service. Kind 1 advances
 * characteristicIndex and calls enableNotifications. Any other kind passes the generation to an
 * IntConsumer target.
 */
package app.battery;

import app.sound.SoundPlayerKt;
import app.ui.BackgroundTask;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.IntConsumer;

public final class GattStepTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Kinds 0 and 1 compare this with connection.sequence and do nothing when they differ, so
     * tasks left over from an earlier sequence are ignored.
     */
    public final int generation;

    public GattStepTask(int generation, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.generation = generation;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                int gen = this.generation;
                GattDiagnostics connection = (GattDiagnostics) this.target;
                BluetoothGatt gatt = connection.gatt;
                if (gatt != null && !connection.finished && connection.sequence == gen) {
                    List services = connection.services;
                    ServiceProbe service = (ServiceProbe) I1.l_2.Y(services, connection.serviceIndex);
                    // When no service is found at serviceIndex, this task schedules nothing
                    // further.
                    if (service != null) {
                        ArrayList writes = service.writes;
                        if (writes.isEmpty()) {
                            String message = "  (kein Schreibkanal – warte nur auf unaufgeforderte Meldungen)";
                            connection.log(message);
                            Handler handler = connection.handler;
                            ConnectionRunnable next = new ConnectionRunnable(connection, 0);
                            Object token = connection.token;
                            long now = SystemClock.uptimeMillis();
                            // After 3000 ms the kind 0 ConnectionRunnable calls nextService.
                            handler.postAtTime(next, token, now + 3000);
                        } else {
                            // Collect every command chunk of every BMS type.
                            Iterable readCmds = BmsType.entries;
                            ArrayList commands = new ArrayList();
                            for (Object element : readCmds) {
                                BmsType bms = (BmsType) element;
                                UUID clientConfig = GattService.CLIENT_CHARACTERISTIC_CONFIG;
                                GattService sender = SoundPlayerKt.createStrategy(bms);
                                Iterable chunks = sender.buildChunks(0);
                                ArrayList writeCommands = new ArrayList(I1.n_2.M(chunks));
                                for (Object item : chunks) {
                                    byte[] chunk = (byte[]) item;
                                    H1.h_2 pair = new H1.h_2(bms, chunk);
                                    writeCommands.add(pair);
                                }

                                // Each pair keeps the BMS type beside its chunk, so every write
                                // uses that type's write mode and the log names it.
                                I1.r_2.P(commands, writeCommands);
                            }

                            // Timeline example with 2 writable characteristics and 3 command
                            // chunks: characteristic 1's task runs at +800 and its writes at
                            // +1600, +2400 and +3200. Characteristic 2's task runs at +4000 and
                            // its writes at +4800, +5600 and +6400. The next-service step runs at
                            // +7200, which is 800 × (W × (C + 1) + 1) ms after now.
                            long now = SystemClock.uptimeMillis();

                            // Try every command on every writable characteristic, 800 ms apart.
                            for (Object element : writes) {
                                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) element;
                                now += 800L;
                                Handler handler = connection.handler;
                                BackgroundTask characteristicTask = new BackgroundTask(connection, 8, characteristic);
                                Object token = connection.token;
                                // Every task is posted with connection.token, so one
                                // removeCallbacksAndMessages call with that token cancels all of
                                // the remaining schedule.
                                handler.postAtTime(characteristicTask, token, now);

                                for (Object o : commands) {
                                    H1.h_2 pair = (H1.h_2) o;
                                    BmsType command = (BmsType) pair.d;
                                    byte[] bytes = (byte[]) pair.e;
                                    now += 800L;
                                    // Every write uses the gatt captured when this schedule was
                                    // built, not a value read from connection later.
                                    WriteCharacteristicTask writeTask = new WriteCharacteristicTask(connection, command, bytes, gatt, characteristic);
                                    handler.postAtTime(writeTask, token, now);
                                }
                            }

                            connection.handler.postAtTime(new ConnectionRunnable(connection, 1), connection.token, now + 800L);
                        }
                    }
                }
                break;
            }

            case 1: {
                int gen = this.generation;
                GattDiagnostics connection = (GattDiagnostics) this.target;
                if (!connection.finished && connection.sequence == gen) {
                    // The index is advanced before enableNotifications runs, so that call sees the
                    // next index.
                    ++connection.characteristicIndex;
                    connection.enableNotifications();
                }
                break;
            }

            default: {
                int gen = this.generation;
                // The target must be an IntConsumer here; any other object fails the cast.
                IntConsumer consumer = (IntConsumer) this.target;
                consumer.accept(gen);
            }
        }
    }
}
