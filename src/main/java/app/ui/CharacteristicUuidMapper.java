/*
 * Maps one argument to a result chosen by kind. Kind 0 checks a G.H_2 argument and returns an
 * ActionRunnable bound to the owner. Every other kind takes a BluetoothGattCharacteristic and
 * returns GattDiagnostics.shortUuid of its UUID string. Both the owner and kind are fixed at
 * construction.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import app.battery.GattDiagnostics;
import kotlin.jvm.internal.Intrinsics;

public final class CharacteristicUuidMapper implements U1.c_2 {
    public final int kind;
    public final GattDiagnostics owner;

    public CharacteristicUuidMapper(GattDiagnostics gattDiagnostics, int kind) {
        this.kind = kind;
        this.owner = gattDiagnostics;
    }

    @Override
    public final Object o(Object obj) {
        // Kind 2, and any value other than 0 and 1, takes the default branch, which matches case 1
        // step for step.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((G.H_2) obj, "$this$DisposableEffect");
                return new ActionRunnable(0, this.owner);
            case 1: {
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String uuid = it.getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // Throws NullPointerException when owner is null, even though shortUuid is then
                // called statically.
                this.owner.getClass();
                return GattDiagnostics.shortUuid(uuid);
            }
            default: {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                Intrinsics.checkNotNullParameter(characteristic, "it");
                String characteristicUuid = characteristic.getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(characteristicUuid, "toString(...)");
                this.owner.getClass();
                return GattDiagnostics.shortUuid(characteristicUuid);
            }
        }
    }
}
