/*
 * Draws a scanned device as a row holding a text column, in one of two variants picked by kind.
 * Kind 0 shows a display name built from name and address, then the address, with a BMS label
 * beside the column. Every other kind shows the raw name, the address and the signal strength in
 * dBm. Both variants build the row and column with the same call order and read their data only
 * from the ScanDevice captured at construction.
 */
package app.ui;

import app.battery.BmsType;
import app.battery.ScanDevice;
import app.util.DeviceNames;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements U1.f_2 through j, whose second and third arguments are the composer and the changed
 * bits.
 */
public final class DeviceInfoContent implements U1.f_2 {
    /**
     * The caller supplies it directly; any value other than 0 selects the signal-strength variant.
     */
    public final int kind;
    /**
     * Both variants read its fields without a null check, so a null info throws
     * NullPointerException on the first field read.
     */
    public final ScanDevice info;

    public DeviceInfoContent(ScanDevice scanDevice, int kind) {
        this.kind = kind;
        this.info = scanDevice;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) obj2;
                int i = ((Number) obj3).intValue();
                // 0x11 keeps bits 0 and 4. Drawing is replaced by composer.N() only when the
                // result is 16 (bit 4 set, bit 0 clear) and composer.z() is true.
                if ((i & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    // Outer row with padding 12. It passes 48 with its policy and alignment
                    // S.b_2.n, while the inner column passes 0.
                    S.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                            12);
                    S.h_2 verticalAlignment = S.b_2.n;
                    r.P_2 rowPolicy = r.O_2.a(r.k_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    G.m0_2 rowLocalMap = composer.n();
                    S.q_2 rowMaterialized = S.a.d(composer, rowModifier);
                    q0.l_2.c.getClass();
                    q0.j_2 constructor = q0.k_2.b;
                    // Paired with the final composer.q(true) of this branch, which runs after the
                    // column and the BMS label.
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    q0.i_2 setMeasurePolicy = q0.k_2.f;
                    G.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    q0.i_2 setLocalMap = q0.k_2.e;
                    G.d_2.U(composer, setLocalMap, rowLocalMap);
                    q0.i_2 setKeyHash = q0.k_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                        A1.O_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    q0.i_2 setModifier = q0.k_2.d;
                    G.d_2.U(composer, setModifier, rowMaterialized);
                    // The column gets r.S_2.a.a(modifier, true), and its W is matched before the
                    // BMS text is emitted, so the label becomes the row's second child.
                    S.q_2 columnModifier = r.S_2.a.a(modifier, true);
                    r.r_2 columnPolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer, 0);
                    int columnKeyHash = composer.P;
                    G.m0_2 columnLocalMap = composer.n();
                    S.q_2 columnMaterialized = S.a.d(composer, columnModifier);
                    // Same order as the row: W, then m or f0 depending on O_3, then the four
                    // setters. The key hash is written only when O_3 is true or I() differs.
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    G.d_2.U(composer, setLocalMap, columnLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                        A1.O_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    G.d_2.U(composer, setModifier, columnMaterialized);
                    ScanDevice device = this.info;
                    String name = device.name;
                    String address = device.address;
                    // The title comes from DeviceNames.displayName(name, address), so it takes the
                    // address as well as the name; the other variant shows name unchanged.
                    D.W3.b(DeviceNames.displayName(name, address), null, 0L, 0L, null, E0.l_2.h, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131038);
                    long smallSize = K1.b_2.a0(12);
                    G.T0_2 localColors = D.n0.a;
                    // The address is drawn at size 12, with its color from Z.r_2.b(0.6F, …) on
                    // field q of the D.l0_2 from D.n0.a. The same expression colors the no-BMS
                    // label.
                    D.W3.b(address, null, Z.r_2.b(0.6F, ((D.l0_2) composer.l(localColors)).q), smallSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Matches the column's W; the BMS label below belongs to the row.
                    composer.q(true);
                    BmsType bms = device.bms;
                    String str;
                    // A detected BMS supplies its displayName; a null bms leaves str null for the
                    // fallback resource below.
                    if (bms != null) {
                        str = bms.displayName;
                    } else {
                        str = null;
                    }
                    // composer.T(-870549172) and composer.q(false) run on every pass, whether or
                    // not str is null, so only the resource lookup between them is conditional.
                    composer.T(-870549172);
                    if (str == null) {
                        str = L0.a.M(2131427400, composer);
                    }
                    composer.q(false);
                    long bmsSize = K1.b_2.a0(12);
                    long bmsColor;
                    // Each color branch pairs its own composer.T key with a q(false) before
                    // leaving. With a BMS it uses field a of the colors; without one it uses the
                    // same 0.6 expression as the address.
                    if (bms != null) {
                        composer.T(-870542981);
                        bmsColor = ((D.l0_2) composer.l(localColors)).a;
                        composer.q(false);
                    } else {
                        composer.T(-870540378);
                        bmsColor = Z.r_2.b(0.6F, ((D.l0_2) composer.l(localColors)).q);
                        composer.q(false);
                    }
                    // BMS text at size 12; for a device with no bms it shows the fallback resource
                    // string.
                    D.W3.b(str, null, bmsColor, bmsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058);
                    // Matches the row's W from the start of this branch.
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Same skip test and the same row and column setup as kind 0, but with no
                // composer.T keys and no BMS text.
                G.p_2 composer2 = (G.p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 0x11) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    S.n_2 modifier2 = S.n_2.a;
                    S.q_2 rowModifier2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                            12);
                    S.h_2 verticalAlignment2 = S.b_2.n;
                    r.P_2 rowPolicy2 = r.O_2.a(r.k_2.a, verticalAlignment2, composer2, 48);
                    int rowKeyHash2 = composer2.P;
                    G.m0_2 rowLocalMap2 = composer2.n();
                    S.q_2 rowMaterialized2 = S.a.d(composer2, rowModifier2);
                    q0.l_2.c.getClass();
                    q0.j_2 constructor2 = q0.k_2.b;
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(constructor2);
                    } else {
                        composer2.f0();
                    }
                    q0.i_2 setMeasurePolicy2 = q0.k_2.f;
                    G.d_2.U(composer2, setMeasurePolicy2, rowPolicy2);
                    q0.i_2 setLocalMap2 = q0.k_2.e;
                    G.d_2.U(composer2, setLocalMap2, rowLocalMap2);
                    q0.i_2 setKeyHash2 = q0.k_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), rowKeyHash2)) {
                        A1.O_2.q(rowKeyHash2, composer2, rowKeyHash2, setKeyHash2);
                    }
                    q0.i_2 setModifier2 = q0.k_2.d;
                    G.d_2.U(composer2, setModifier2, rowMaterialized2);
                    S.q_2 columnModifier2 = r.S_2.a.a(modifier2, true);
                    r.r_2 columnPolicy2 = r.q_2.a(r.k_2.c, S.b_2.p, composer2, 0);
                    int columnKeyHash2 = composer2.P;
                    G.m0_2 columnLocalMap2 = composer2.n();
                    S.q_2 columnMaterialized2 = S.a.d(composer2, columnModifier2);
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(constructor2);
                    } else {
                        composer2.f0();
                    }
                    G.d_2.U(composer2, setMeasurePolicy2, columnPolicy2);
                    G.d_2.U(composer2, setLocalMap2, columnLocalMap2);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), columnKeyHash2)) {
                        A1.O_2.q(columnKeyHash2, composer2, columnKeyHash2, setKeyHash2);
                    }
                    G.d_2.U(composer2, setModifier2, columnMaterialized2);
                    ScanDevice device2 = this.info;
                    // device2.name is passed unchanged, without DeviceNames.displayName.
                    D.W3.b(device2.name, null, 0L, 0L, null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 196608, 0, 131038);
                    long smallSize2 = K1.b_2.a0(12);
                    G.T0_2 localColors2 = D.n0.a;
                    // Computed once for the address; the dBm text below repeats the same
                    // expression rather than reusing it.
                    long mutedColor = Z.r_2.b(0.6F, ((D.l0_2) composer2.l(localColors2)).q);
                    String str2 = device2.address;
                    D.W3.b(str2, null, mutedColor, smallSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 3072, 0, 131058);
                    // Matches the column's W; the dBm text that follows belongs to the row.
                    composer2.q(true);
                    // Signal strength is concatenated with its unit: an rssi of -67 gives "-67
                    // dBm".
                    String str3 = device2.rssi + " dBm";
                    long rssiSize = K1.b_2.a0(12);
                    D.W3.b(str3, null, Z.r_2.b(0.6F, ((D.l0_2) composer2.l(localColors2)).q), rssiSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Matches the row's W.
                    composer2.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
