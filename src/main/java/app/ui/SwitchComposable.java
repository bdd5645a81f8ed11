/*
 * Produces label content for several UI places from one class: kind picks a branch, and data is
 * cast to the type that branch expects. k receives a composer as obj and a number as obj2. Kinds 0
 * to 6 and 8 each read one value from data, mostly an enum ordinal or a field, and turn it into a
 * string, either directly or through L0.a.M with a resource id. They then hand that text to
 * D.W3.b. Kind 7 instead lays out GPS rows through SettingsScreens.InfoRow, and every other kind
 * passes the URI held by a MainActivity to MapPresenterKt.MapPresenter. If kind does not match the
 * runtime type of data, the cast throws ClassCastException.
 */
package app.ui;

import android.net.Uri;

import de.dalrafen.boatspeedy.MainActivity;

import app.battery.BmsType;
import app.map.MapPresenterKt;
import app.route.FailureReason;
import app.settings.BankMode;
import app.settings.CraftType;
import app.settings.Settings;
import app.util.UtilsKt;

import location.GpsState;

import java.util.List;

public final class SwitchComposable implements U1.e_2 {
    /**
     * Chooses the branch in k: values 0 to 8 have their own cases, and any other value takes the
     * MainActivity case.
     */
    public final int kind;
    /**
     * Its runtime type must fit kind, in this order: BankMode, Format, BmsType, SatelliteSource,
     * DownloadRequest, FailureReason, Settings, GpsState, DataHolder, and MainActivity for the
     * rest.
     */
    public final Object data;

    public SwitchComposable(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int resId;
        String label;
        switch (kind) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // When the low two bits of obj2 equal 2 and composer.z() is true, only
                // composer.N() is called and no label is produced; every case repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    composer.T(-1639529176);
                    // Each BankMode ordinal maps to its own string resource id, e.g. ordinal 1
                    // gives 2131427659, which L0.a.M then turns into the label.
                    switch (((BankMode) data).ordinal()) {
                        case 0:
                            resId = 2131427661;
                            break;
                        case 1:
                            resId = 2131427659;
                            break;
                        case 2:
                            resId = 2131427660;
                            break;
                        default:

                            // An ordinal outside 0 to 2 throws H1.d_2, so resId is never used
                            // unassigned.
                            throw new H1.d_2(0);
                    }
                    label = L0.a.M(resId, composer);
                    // This q(false) call pairs with the T(-1639529176) call made before the
                    // ordinal lookup.
                    composer.q(false);
                    D.W3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // Format has three handled ordinals, e.g. ordinal 0 yields 2131427658, and any
                    // other ordinal throws H1.d_2 like the BankMode case.
                    switch (((Format) data).ordinal()) {
                        case 0:
                            resId = 2131427658;
                            break;
                        case 1:
                            resId = 2131427655;
                            break;
                        case 2:
                            resId = 2131427653;
                            break;
                        default:

                            throw new H1.d_2(0);
                    }
                    D.W3.b(L0.a.M(resId, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // The label field of BmsType is shown as it is, with no resource lookup.
                    D.W3.b(((BmsType) data).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // An empty items list selects 2131427639, and any non-empty list selects
                    // 2131427622.
                    D.W3.b(L0.a.M(((SatelliteSource) data).items.isEmpty() ? 2131427639 : 2131427622, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                G.p_2 composer5 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    // Only CraftType.CANOE selects 2131427670; every other craft type, including
                    // null, selects 2131427669.
                    D.W3.b(L0.a.M(((DownloadRequest) data).craftType == CraftType.CANOE ? 2131427670 : 2131427669, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                G.p_2 composer6 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    // Six FailureReason ordinals, 0 to 5, are mapped, and any other ordinal
                    // reaches the default branch and throws.
                    switch (((FailureReason) data).ordinal()) {
                        case 0:
                            resId = 2131427679;
                            break;
                        case 1:
                            resId = 2131427682;
                            break;
                        case 2:
                            resId = 2131427678;
                            break;
                        case 3:
                            resId = 2131427680;
                            break;
                        case 4:
                            resId = 2131427681;
                            break;
                        case 5:
                            resId = 2131427683;
                            break;
                        default:

                            throw new H1.d_2(0);
                    }
                    D.W3.b(L0.a.M(resId, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                G.p_2 composer7 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    // The unit's displayName is used directly, without a resource lookup.
                    D.W3.b(((Settings) data).unit.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                G.p_2 composer8 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    // Kind 7 builds a title, six SettingsScreens.InfoRow entries and a closing
                    // note, and each row whose value is missing shows "--".
                    String title = L0.a.M(2131427507, composer8);
                    G.T0_2 typographyLocal = D.f4.a;
                    ui.text.style.H_2 titleStyle = ((D.e4) composer8.l(typographyLocal)).i;
                    S.n_2 modifier = S.n_2.a;
                    float verticalPadding = 4;
                    D.W3.b(title, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer8, 48, 0, 65532);
                    GpsState gpsState = (GpsState) data;
                    String satellitesLabel = L0.a.M(2131427509, composer8);
                    int visibleSatellites = gpsState.visibleSatellites;
                    // Satellites show as used over visible, e.g. 5 used of 7 visible gives "5/7";
                    // zero visible gives "--" whatever usedSatellites holds.
                    SettingsScreens.InfoRow(satellitesLabel, visibleSatellites > 0 ? gpsState.usedSatellites + "/" + visibleSatellites : "--", composer8, 0);
                    String accuracyLabel = L0.a.M(2131427335, composer8);
                    Number accuracy = gpsState.accuracy;
                    // A null accuracy gives "--"; otherwise the text is a plus-minus sign, the
                    // integer from UtilsKt.roundToInt, and " m".
                    SettingsScreens.InfoRow(accuracyLabel, accuracy != null ? "\u00b1" + UtilsKt.roundToInt(accuracy.floatValue()) + " m" : "--", composer8, 0);
                    String bearingLabel = L0.a.M(2131427506, composer8);
                    // T(457175668) is closed by the q(false) after the bearing block, and the
                    // inner T(-311510762) is closed by the q(false) right after the direction
                    // lookup. Both pairs therefore stay matched whether or not bearing is null.
                    composer8.T(457175668);
                    Number bearing = gpsState.bearing;
                    String bearingText;
                    if (bearing == null) {
                        bearingText = null;
                    } else {
                        float degrees = bearing.floatValue();
                        int roundedDegrees = UtilsKt.roundToInt(degrees);
                        composer8.T(-311510762);
                        // directions is built by d2.k_2.R0 from a string resource and the
                        // separator ","; its size is the modulus for the index below.
                        List directions = d2.k_2.R0(L0.a.M(2131427454, composer8), new String[]{","});
                        // One compass point per 45 degree sector
                        int index = UtilsKt.roundToInt((degrees % 360.0F + 360.0F) % 360.0F / 45.0F) % directions.size();
                        // (degrees % 360 + 360) % 360 brings any bearing into the range 0 up to
                        // 360, e.g. -10 becomes 350 and 370 becomes 10, before dividing by 45. %
                        // directions.size() then wraps the rounded index, and the range check here
                        // falls back to an empty string.
                        String direction = (String) (index >= 0 && index < directions.size() ? directions.get(index) : "");
                        composer8.q(false);
                        // bearingText joins the rounded degrees, a degree sign, a space and the
                        // chosen entry, e.g. 90 degrees gives "90° " followed by that entry.
                        bearingText = roundedDegrees + "\u00b0 " + direction;
                    }
                    composer8.q(false);
                    SettingsScreens.InfoRow(bearingLabel, bearingText == null ? "--" : bearingText, composer8, 0);
                    String signalLabel = L0.a.M(2131427510, composer8);
                    Number signalStrength = gpsState.signalStrength;
                    // Signal strength is shown as the integer from UtilsKt.roundToInt followed by
                    // " dB-Hz", or as "--" when it is null.
                    SettingsScreens.InfoRow(signalLabel, signalStrength != null ? UtilsKt.roundToInt(signalStrength.floatValue()) + " dB-Hz" : "--", composer8, 0);
                    String constellationsLabel = L0.a.M(2131427505, composer8);
                    List constellations = gpsState.constellations;
                    // An empty constellations list is turned into null so that it takes the same
                    // "--" path as a null value.
                    if (constellations.isEmpty()) {
                        constellations = null;
                    }
                    SettingsScreens.InfoRow(constellationsLabel, constellations != null ? I1.l_2.b0(constellations, " \u00b7 ", null, null, null, 62) : "--", composer8, 0);
                    String altitudeLabel = L0.a.M(2131427504, composer8);
                    Number altitude = gpsState.altitude;
                    // Altitude is formatted with UtilsKt.roundDouble on its double value, unlike
                    // the other rows, which use roundToInt on a float.
                    SettingsScreens.InfoRow(altitudeLabel, altitude != null ? UtilsKt.roundDouble(altitude.doubleValue()) + " m" : "--", composer8, 0);
                    String note = L0.a.M(2131427508, composer8);
                    ui.text.style.H_2 noteStyle = ((D.e4) composer8.l(typographyLocal)).l;
                    long noteColor = Z.r_2.b(0.6f, ((D.l0_2) composer8.l(D.n0.a)).q);
                    D.W3.b(note, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 12, 0.0f, 0.0f, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer8, 48, 0, 65528);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                G.p_2 composer9 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    // The title of DataHolder is shown directly, with no resource lookup.
                    D.W3.b(((DataHolder) data).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer10 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    MainActivity mainActivity = (MainActivity) data;
                    // The URI is read from uriState each time this branch runs, and its current
                    // value goes to MapPresenter together with the remembered action.
                    Uri uri = (Uri) mainActivity.uriState.getValue();
                    composer10.T(1886049969);
                    // A new ResetAction2 is built only when g reports that mainActivity changed or
                    // the slot still holds G.l_2.a. Otherwise the stored instance is passed to
                    // MapPresenter again.
                    boolean changed = composer10.g(mainActivity);
                    Object remembered = composer10.I();
                    if (changed || remembered == G.l_2.a) {
                        remembered = new ResetAction2(2, mainActivity);
                        composer10.c0(remembered);
                    }
                    composer10.q(false);
                    MapPresenterKt.MapPresenter(uri, (U1.a) remembered, null, composer10, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
