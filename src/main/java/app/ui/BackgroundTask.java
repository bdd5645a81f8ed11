/*
 * Runs one of nine small jobs picked by taskType, with target and payload as untyped arguments
 * that the chosen branch casts to the types it needs. Types 0 and 1 zoom a MapView to fit a
 * polygon's points or a list of points. Type 5 writes a byte packet to a BLE characteristic held
 * by a GattPacketSender, and 4 posts a delayed job to the main looper. Types 6, 7 and any other
 * value work on a GattDiagnostics. The creator must pair each taskType with objects of the cast
 * types, or run throws ClassCastException; any taskType outside 0 to 7 goes to the default branch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.battery.GattDiagnostics;
import app.battery.GattPacketSender;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polygon;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * The f2.w_2 argument is not stored: the MapView becomes target and payload2 becomes payload,
     * so only branches 0 and 1, which cast target to MapView, can run with an object built this
     * way.
     */
    public BackgroundTask(f2.w_2 target, MapView payload, Object payload2, int taskType) {
        this.taskType = taskType;
        this.target = payload;
        this.payload = payload2;
    }

    /**
     * The argument order here is target, taskType, payload, unlike the other constructor where
     * taskType comes last.
     */
    public BackgroundTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                MapView target = (MapView) this.target;
                Polygon poly = (Polygon) this.payload;
                try {
                    // Fits the box of the polygon's points with animation off and a border of 48
                    // passed to osmdroid. Any Throwable from building the box or zooming is given
                    // to X1.a.c and run returns normally, so the caller of run does not see it.
                    target.zoomToBoundingBox(BoundingBox.fromGeoPointsSafe(poly.getPoints()), false, 48);
                } catch (Throwable ignored) {
                    X1.a.c(ignored);
                }
                return;
            }
            case 1: {
                MapView target = (MapView) this.target;
                List points = (List) this.payload;
                try {
                    target.zoomToBoundingBox(BoundingBox.fromGeoPointsSafe(points), false, 48);
                } catch (Throwable ignored) {
                    X1.a.c(ignored);
                }
                return;
            }
            case 2:
                U.a.a((U.c_2) this.target, (LongSparseArray) this.payload);
                return;
            case 3: {
                b.m_2 activity = (b.m_2) this.target;
                b.B request = (b.B) this.payload;
                int i = b.m_2.v;
                b.f_2 handler = new b.f_2(request, 0, activity);
                activity.d.a(handler);
                return;
            }
            case 4: {
                ((ProfileInstallerInitializer) this.target).getClass();
                Handler handler = p1.h_2.a(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay lands
                // between 5000 and 5999 ms; the Context payload is handed to the p1.f_2 job posted
                // with it.
                long delay = 5000 + new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new p1.f_2((Context) this.payload, 0), delay);
                return;
            }
            case 5: {
                GattPacketSender sender = (GattPacketSender) this.target;
                byte[] data = (byte[]) this.payload;
                // Each guard drops the packet without notice: a closed sender, a missing gatt or a
                // missing characteristic all end the task before any write.
                if (sender.closed) return;
                BluetoothGatt gatt = sender.gatt;
                if (gatt == null) return;
                BluetoothGattCharacteristic chr = sender.characteristic;
                if (chr == null) return;

                int writeType;
                // 1 and 2 are the Android write types for write without response and default write
                // with response, picked by what the packetizer reports; the status returned by
                // writeCharacteristic is not checked, and a thrown error goes to X1.a.c.
                if (sender.packetizer.isNoResponse()) {
                    writeType = 1;
                } else {
                    writeType = 2;
                }
                try {
                    gatt.writeCharacteristic(chr, data, writeType);
                } catch (Throwable ignored) {
                    X1.a.c(ignored);
                }
                return;
            }
            case 6:
                ((GattDiagnostics) this.target).pendingRequest.send((String) this.payload);
                return;
            case 7: {
                GattDiagnostics diag = (GattDiagnostics) this.target;
                diag.stopScan();
                ((U1.a) this.payload).c();
                return;
            }
            default: {
                GattDiagnostics diag = (GattDiagnostics) this.target;
                // Once diag.finished is set the characteristic is not logged; otherwise its UUID
                // text, shortened by GattDiagnostics.shortUuid, is logged as a line with two
                // leading spaces and a trailing colon.
                if (!diag.finished) {
                    BluetoothGattCharacteristic ch = (BluetoothGattCharacteristic) this.payload;
                    String uuid = ch.getUuid().toString();
                    // Throws NullPointerException if the UUID text is null, before anything is
                    // logged.
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    diag.log("  ueber " + GattDiagnostics.shortUuid(uuid) + ":");
                }
                return;
            }
        }
    }
}
