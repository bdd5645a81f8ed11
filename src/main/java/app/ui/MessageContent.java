/*
 * Content callback with three kinds, each using index for something different. Kind 0 formats
 * commute_item_index with index as a number. Kind 1 lays out a box holding a rotated arrow icon
 * and a small bearing label. Any other kind treats index itself as a string resource id. Every
 * kind runs only composer.N() when the low bits of changed equal 2 and composer.z() is true.
 */
package app.ui;

import G.ComposerImpl;
import U1.Function2;
import app.route.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class MessageContent implements Function2 {
    public final int kind;
    public final int index;

    /**
     * Parameters arrive as index then kind, the reverse of the field order.
     */
    public MessageContent(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String stringResource = L0.a.N(R.string.commute_item_index, new Object[]{Integer.valueOf(this.index)}, composer);
                    D.W3.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    S.i_2 alignment = S.b_2.h;
                    S.n_2 modifier = S.n_2.a;
                    // The box opens with composer.W(), calls m(factory) when O_3 is true and f0()
                    // otherwise, then sets measure policy, local map, key hash and modifier with
                    // G.d_2.U; the branch ends with q(true) after both children.
                    o0.F_2 measurePolicy = r.o_2.e(alignment, false);
                    int compoundKeyHash = composer.P;
                    G.m0_2 localMap = composer.n();
                    S.q_2 materializedModifier = S.a.d(composer, modifier);
                    q0.l_2.c.getClass();
                    q0.j_2 factory = q0.k_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, measurePolicy);
                    G.d_2.U(composer, q0.k_2.e, localMap);
                    q0.i_2 setCompositeKeyHash = q0.k_2.g;
                    // setAndBind runs only when O_3 is set or I() differs from the current key
                    // hash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compoundKeyHash))) {
                        Helpers.setAndBind(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    G.d_2.U(composer, q0.k_2.d, materializedModifier);
                    e0.ImageVector imageVector = I1.x_2.m();
                    String stringResource2 = L0.a.N(R.string.azimuth_label, new Object[]{SettingsKt.formatBearing(this.index, composer)}, composer);
                    long longValue = ((D.l0_2) composer.l(D.n0.a)).a;
                    // Arrow points opposite to the given bearing, normalized to 0..359
                    D.w1_2.b(imageVector, stringResource2, L.r_2.I(androidx.compose.foundation.layout.c_2.j(modifier, 20), ((this.index + 180) % 360 + 360) % 360), longValue, composer, 0, 0);
                    // The bearing is formatted twice: once inside the icon's description and once
                    // for the visible label.
                    String str = SettingsKt.formatBearing(this.index, composer);
                    long fontSize = K1.b_2.a0(9);
                    E0.l_2 fontWeight = E0.l_2.i;
                    S.q_2 textModifier = androidx.compose.foundation.layout.b_2.g(13);
                    long textColor = ((D.l0_2) composer.l(D.n0.a)).q;
                    D.W3.b(str, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.q(true);
                }
                break;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // In this branch index must be a valid string resource id, not a count or a
                    // bearing.
                    String stringResource3 = L0.a.M(this.index, composer);
                    D.W3.b(stringResource3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return unit;
    }
}
