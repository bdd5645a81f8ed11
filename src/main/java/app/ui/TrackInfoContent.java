/*
 * Renders obstacle details in one of two forms chosen by kind. Kind 0 shows a single text through
 * D.W3.b: the obstacle's name, or a resource picked by the ordinal of obstacle.kind when the name
 * is null. Any other kind opens a node and adds an AppActions.infoRow for each optional field that
 * is present, in this fixed order: landingKind, maxLengthM, maxWidthM, openingHours, phone, vhf,
 * the clearance pair and cemt. Each optional row has its own T/q(false) group, which is opened
 * even when the row is skipped.
 */
package app.ui;

import app.route.Obstacle;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TrackInfoContent implements U1.e_2 {
    /**
     * 0 selects the name text; every other value selects the detail rows.
     */
    public final int kind;
    public final Obstacle ob;

    public TrackInfoContent(Obstacle obstacle, int i2) {
        this.kind = i2;
        this.ob = obstacle;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        String strStringResource;
        switch (this.kind) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Low bits equal to 2 with composer.z() true skip straight to composer.N() and
                // emit nothing; the other branch opens with the same test.
                if ((iIntValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    Obstacle obstacle = this.ob;
                    composer.T(-388390443);
                    String str = obstacle.name;
                    // A non-null name is shown as is, even when empty, and no resource is looked
                    // up.
                    if (str == null) {
                        // Without a name, the obstacle is labelled by its kind
                        switch (obstacle.kind.ordinal()) {
                            // Ordinals 1 and 3 share one resource. Ordinals 0, 2 and any above 6
                            // fall to the default resource, so ordinal 2 shows the same text as
                            // ordinal 0.
                            case 1:
                            case 3:
                                strStringResource = L0.a.M(2131427720, composer);
                                break;
                            case 4:
                                strStringResource = L0.a.M(2131427716, composer);
                                break;
                            case 5:
                                strStringResource = L0.a.M(2131427717, composer);
                                break;
                            case 6:
                                strStringResource = L0.a.M(2131427719, composer);
                                break;
                            default:
                                strStringResource = L0.a.M(2131427718, composer);
                                break;
                        }
                        str = strStringResource;
                    }
                    composer.q(false);
                    D.W3.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    S.n_2 modifierCompanion = S.n_2.a;
                    r.r_2 measurePolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer2, 0);
                    int hash = composer2.P;
                    G.m0_2 compositionLocalMap = composer2.n();
                    S.q_2 modifier = S.a.d(composer2, modifierCompanion);
                    q0.l_2.c.getClass();
                    q0.j_2 nodeFactory = q0.k_2.b;
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    G.d_2.U(composer2, q0.k_2.f, measurePolicy);
                    G.d_2.U(composer2, q0.k_2.e, compositionLocalMap);
                    q0.i_2 hashSetter = q0.k_2.g;
                    // The update runs when composer2.O_3 is set or composer2.I() is not equal to
                    // hash read from composer2.P before the node opened.
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), hash)) {
                        A1.O_2.q(hash, composer2, hash, hashSetter);
                    }
                    G.d_2.U(composer2, q0.k_2.d, modifier);
                    Obstacle obstacle2 = this.ob;
                    composer2.T(-1267169908);
                    // The landing row appears only for a non-null landingKind. Ordinals 0 to 3
                    // each map to their own value resource, and any other ordinal throws H1.d_2
                    // instead of drawing.
                    if (obstacle2.landingKind != null) {
                        String label = L0.a.M(2131427531, composer2);
                        int ordinal = obstacle2.landingKind.ordinal();
                        int i;
                        if (ordinal == 0) {
                            i = 2131427530;
                        } else if (ordinal == 1) {
                            i = 2131427529;
                        } else if (ordinal == 2) {
                            i = 2131427528;
                        } else {
                            if (ordinal != 3) {
                                throw new H1.d_2(0);
                            }
                            i = 2131427527;
                        }
                        AppActions.infoRow(label, L0.a.M(i, composer2), composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267144230);
                    String str3 = obstacle2.maxLengthM;
                    // maxLengthM and maxWidthM are strings shown with " m" appended, so "12.5"
                    // displays as "12.5 m" with no number parsing.
                    if (str3 != null) {
                        AppActions.infoRow(L0.a.M(2131427403, composer2), str3 + " m", composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267139338);
                    String str4 = obstacle2.maxWidthM;
                    if (str4 != null) {
                        AppActions.infoRow(L0.a.M(2131427404, composer2), str4 + " m", composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267134548);
                    String str5 = obstacle2.openingHours;
                    if (str5 != null) {
                        String label2 = L0.a.M(2131427540, composer2);
                        // One trimmed, non-empty line per ";"-separated entry
                        Iterable parts = d2.k_2.R0(str5, new String[]{";"});
                        // The first pass keeps every piece in order and the second drops empty
                        // ones, so "Mo 8-12; ;Sa 9-13" yields two lines joined by a newline. If
                        // every piece is empty, infoRow is still called, with the join of an empty
                        // list.
                        ArrayList arrayList = new ArrayList(I1.n_2.M(parts));
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            arrayList.add(d2.k_2.X0((String) it.next()).toString());
                        }
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object objNext = it2.next();
                            if (((String) objNext).length() > 0) {
                                arrayList2.add(objNext);
                            }
                        }
                        AppActions.infoRow(label2, I1.l_2.b0(arrayList2, "\n", null, null, null, 62), composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267126493);
                    String str6 = obstacle2.phone;
                    if (str6 != null) {
                        AppActions.infoRow(L0.a.M(2131427541, composer2), str6, composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267123743);
                    String str7 = obstacle2.vhf;
                    if (str7 != null) {
                        AppActions.infoRow(L0.a.M(2131427543, composer2), str7, composer2, 0);
                    }
                    composer2.q(false);
                    // Height and width go into one list, and the combined row is drawn only when
                    // that list holds exactly two entries, formatted as height × width m, for
                    // example "4.2 × 6 m".
                    ArrayList arrayListN = I1.k_2.N(new String[]{obstacle2.clearanceHeightM, obstacle2.clearanceWidthM});
                    composer2.T(-1267118854);
                    if (arrayListN.size() == 2) {
                        String label3 = L0.a.M(2131427542, composer2);
                        Object obj3 = arrayListN.get(0);
                        Object obj4 = arrayListN.get(1);
                        AppActions.infoRow(label3, obj3 + " × " + obj4 + " m", composer2, 0);
                    }
                    composer2.q(false);
                    composer2.T(-1267113374);
                    String str8 = obstacle2.cemt;
                    if (str8 != null) {
                        AppActions.infoRow(L0.a.M(2131427539, composer2), str8, composer2, 0);
                    }
                    composer2.q(false);
                    // q(true) closes the node opened by W, after all the optional row groups have
                    // been closed.
                    composer2.q(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
