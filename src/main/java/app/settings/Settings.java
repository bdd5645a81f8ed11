/*
 * Holds the whole set of user settings as one value object with 42 final fields. A single
 * all-argument constructor fills the fields by position, and a no-argument constructor forwards
 * the defaults to it. equals, hashCode and toString each cover all 42 fields in declaration order,
 * so two Settings are equal only when every setting matches. No range is checked here; the
 * clamping happens in the writer classes, and the numeric defaults already lie inside those
 * ranges. Two extra getters return anchorRadiusM and mapServer under second names.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Set;

/** Nutzereinstellungen der App.
 *  @param anchorRadiusM Radius des Ankeralarms in Metern (standardmäßig 30).
 */
public final class Settings {

    @NotNull public final ReloadAction unit;
    /**
     * IntSettingWriter clamps this to 0..2 when it writes it with selector 1.
     */
    public final int decimals;
    @NotNull public final SettingsUnit theme;
    /**
     * BoolSettingWriter writes the key of the same name with selector 13.
     */
    public final boolean keepScreenOn;
    @NotNull public final SettingsTheme smoothing;
    @NotNull public final ChargingMode rangeSmoothing;
    /**
     * IntSettingWriter's default branch clamps this to 0..50 on write, and the default 20 lies
     * inside that range.
     */
    public final int lowSocPercent;
    public final boolean showSatDetails;
    public final boolean showBatteryTile;
    public final boolean showRangeTile;
    public final boolean showMapTile;
    /**
     * Its key of the same name is the one BoolSettingWriter writes in its default branch, so any
     * selector unmatched there lands on it.
     */
    public final boolean showTripTile;
    /**
     * Written unchanged through StringSettingWriter's default branch and compared with
     * Intrinsics.areEqual in equals.
     */
    @NotNull public final String dashboardOrder;
    /**
     * This is the only int setting that IntSettingWriter writes without clamping (selector 0), so
     * it holds whatever number was passed.
     */
    public final int mapTileSize;
    @NotNull public final SettingsColor trackColor;
    @NotNull public final CacheRefreshAction trackWidth;
    public final boolean trackArrows;
    /**
     * StringSettingWriter writes this with selector 1, and getNote returns the same field.
     */
    @NotNull public final String mapServer;
    @NotNull public final BankMode bankMode;
    /**
     * Kept as the list reference passed in. equals compares it element by element, in order,
     * through SavedBattery.equals, so the same batteries in a different order make two Settings
     * unequal.
     */
    @NotNull public final List<SavedBattery> batteries;
    /**
     * StringSettingWriter writes this with selector 0.
     */
    @NotNull public final String dashboardBattery;
    public final boolean autoPauseOn;
    /**
     * FloatSettingWriter clamps this to 0..50 with selector 0, and equals compares it with
     * Float.compare rather than ==.
     */
    public final float autoPauseAmps;
    /**
     * FloatSettingWriter's default branch clamps this to 0..10, and the default 0.14 lies inside
     * that range.
     */
    public final float autoPauseSpeedMs;
    public final boolean notifEnabled;
    public final boolean notifAlways;
    /**
     * Set equality and Set.hashCode ignore order, so the same metrics in any order give equal
     * Settings with equal hashes.
     */
    @NotNull public final Set<SettingsMetric> notifFields;
    public final boolean anchorAlarmOn;
    /**
     * EnumSettingWriter stores this as the constant name with selector 1; the SOC and weather
     * sounds use selectors 2 and 0.
     */
    @NotNull public final AlarmSound anchorSound;
    public final boolean socAlarmOn;
    @NotNull public final AlarmSound socSound;
    /**
     * IntSettingWriter selector 3 clamps this to 0..100, and the default 0 sits on the lower
     * bound.
     */
    public final int chargeTargetSoc;
    /**
     * Clamped to 5..1000 on write by IntSettingWriter selector 2; getMaxHistoryPoints also returns
     * it.
     */
    public final int anchorRadiusM;
    public final boolean weatherWarnEnabled;
    public final boolean weatherAlarmOn;
    @NotNull public final AlarmSound weatherSound;
    public final boolean devMode;
    public final boolean devUpdates;
    @NotNull public final CraftType craft;
    public final boolean seamarks;
    @NotNull public final MapOrientation mapOrientation;
    public final boolean boatMarker;

    /** Konstruktor mit allen Nutzer-Defaults. */
    public Settings() {
        // Forwards 42 positional defaults to the full constructor. Many neighbouring parameters
        // share a type, such as runs of booleans, ints and AlarmSound values, so reordering them
        // still compiles and silently moves a default to another setting. The numeric defaults sit
        // inside the writers' clamp ranges: decimals 1 in 0..2, lowSocPercent 20 in 0..50,
        // anchorRadiusM 30 in 5..1000, autoPauseAmps 0.05 in 0..50 and autoPauseSpeedMs 0.14 in
        // 0..10.
        this(
                ReloadAction.KMH,                              // unit — km/h per Default
                1,                                           // decimals
                SettingsUnit.SYSTEM,                         // theme — dem Gerät folgen
                true,                                        // keepScreenOn
                SettingsTheme.LIGHT,                             // smoothing
                ChargingMode.S30,                                // rangeSmoothing
                20,                                          // lowSocPercent
                true,                                        // showSatDetails
                true,                                        // showBatteryTile
                true,                                        // showRangeTile
                true,                                        // showMapTile
                true,                                        // showTripTile
                "",                                          // dashboardOrder
                1,                                           // mapTileSize
                SettingsColor.BLUE,                                 // trackColor
                CacheRefreshAction.NORMAL,                                 // trackWidth
                true,                                        // trackArrows
                "",                                          // mapServer
                BankMode.SINGLE,                             // bankMode — Single ist der Default
                CollectionsKt.emptyList(),           // batteries
                "",                                          // dashboardBattery
                true,                                        // autoPauseOn
                0.05f,                                       // autoPauseAmps
                0.14f,                                       // autoPauseSpeedMs
                true,                                        // notifEnabled
                false,                                       // notifAlways
                SetsKt.setOf(SettingsMetric.SPEED, SettingsMetric.DISTANCE, SettingsMetric.CHARGE_AH, SettingsMetric.SOC), // notifFields
                true,                                        // anchorAlarmOn
                AlarmSound.SIRENE,                               // anchorSound
                false,                                       // socAlarmOn
                AlarmSound.PIEP,                                 // socSound
                0,                                           // chargeTargetSoc
                30,                                          // anchorRadiusM
                false,                                       // weatherWarnEnabled
                true,                                        // weatherAlarmOn
                AlarmSound.SIRENE,                               // weatherSound
                false,                                       // devMode
                false,                                       // devUpdates
                CraftType.MOTORBOAT,                             // craft
                true,                                        // seamarks
                MapOrientation.NORTH,                             // mapOrientation
                true                                         // boatMarker
        );
    }

    /**
     * Stores every argument as given, with no range check and no copying; the list and the set are
     * kept by reference. The limits of IntSettingWriter and FloatSettingWriter apply only on their
     * write path, so this constructor accepts, say, decimals 7.
     */
    public Settings(@NotNull ReloadAction unit, int decimals, @NotNull SettingsUnit theme, boolean keepScreenOn,
                    @NotNull SettingsTheme smoothing, @NotNull ChargingMode rangeSmoothing,
                    int lowSocPercent, boolean showSatDetails,
                    boolean showBatteryTile, boolean showRangeTile, boolean showMapTile, boolean showTripTile,
                    @NotNull String dashboardOrder, int mapTileSize,
                    @NotNull SettingsColor trackColor, @NotNull CacheRefreshAction trackWidth, boolean trackArrows, @NotNull String mapServer,
                    @NotNull BankMode bankMode, @NotNull List<SavedBattery> batteries, @NotNull String dashboardBattery,
                    boolean autoPauseOn, float autoPauseAmps, float autoPauseSpeedMs,
                    boolean notifEnabled, boolean notifAlways, @NotNull Set<SettingsMetric> notifFields,
                    boolean anchorAlarmOn, @NotNull AlarmSound anchorSound, boolean socAlarmOn, @NotNull AlarmSound socSound,
                    int chargeTargetSoc, int anchorRadiusM, boolean weatherWarnEnabled, boolean weatherAlarmOn, @NotNull AlarmSound weatherSound,
                    boolean devMode, boolean devUpdates,
                    @NotNull CraftType craft, boolean seamarks, @NotNull MapOrientation mapOrientation, boolean boatMarker) {
        this.unit = unit;
        this.decimals = decimals;
        this.theme = theme;
        this.keepScreenOn = keepScreenOn;
        this.smoothing = smoothing;
        this.rangeSmoothing = rangeSmoothing;
        this.lowSocPercent = lowSocPercent;
        this.showSatDetails = showSatDetails;
        this.showBatteryTile = showBatteryTile;
        this.showRangeTile = showRangeTile;
        this.showMapTile = showMapTile;
        this.showTripTile = showTripTile;
        this.dashboardOrder = dashboardOrder;
        this.mapTileSize = mapTileSize;
        this.trackColor = trackColor;
        this.trackWidth = trackWidth;
        this.trackArrows = trackArrows;
        this.mapServer = mapServer;
        this.bankMode = bankMode;
        this.batteries = batteries;
        this.dashboardBattery = dashboardBattery;
        this.autoPauseOn = autoPauseOn;
        this.autoPauseAmps = autoPauseAmps;
        this.autoPauseSpeedMs = autoPauseSpeedMs;
        this.notifEnabled = notifEnabled;
        this.notifAlways = notifAlways;
        this.notifFields = notifFields;
        this.anchorAlarmOn = anchorAlarmOn;
        this.anchorSound = anchorSound;
        this.socAlarmOn = socAlarmOn;
        this.socSound = socSound;
        this.chargeTargetSoc = chargeTargetSoc;
        this.anchorRadiusM = anchorRadiusM;
        this.weatherWarnEnabled = weatherWarnEnabled;
        this.weatherAlarmOn = weatherAlarmOn;
        this.weatherSound = weatherSound;
        this.devMode = devMode;
        this.devUpdates = devUpdates;
        this.craft = craft;
        this.seamarks = seamarks;
        this.mapOrientation = mapOrientation;
        this.boatMarker = boatMarker;
    }

    public int getAnchorRadiusM() { return anchorRadiusM; }

    /**
     * Returns the list object held in the field itself, the same one the constructor received.
     */
    @NotNull public List<SavedBattery> getBatteries() { return batteries; }

    @NotNull public String getDashboardBattery() { return dashboardBattery; }

    @NotNull public String getMapServer() { return mapServer; }

    /**
     * Compares all 42 fields. Enums are compared by identity, strings, the list and the set
     * through Intrinsics.areEqual, and floats with Float.compare, so NaN equals NaN and 0.0f
     * differs from -0.0f, matching Float.hashCode in hashCode.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Settings)) return false;
        Settings that = (Settings) o;
        return this.unit == that.unit && this.decimals == that.decimals
                && this.theme == that.theme
                && this.keepScreenOn == that.keepScreenOn
                && this.smoothing == that.smoothing
                && this.rangeSmoothing == that.rangeSmoothing
                && this.lowSocPercent == that.lowSocPercent
                && this.showSatDetails == that.showSatDetails && this.showBatteryTile == that.showBatteryTile
                && this.showRangeTile == that.showRangeTile && this.showMapTile == that.showMapTile
                && this.showTripTile == that.showTripTile
                && Intrinsics.areEqual(this.dashboardOrder, that.dashboardOrder)
                && this.mapTileSize == that.mapTileSize
                && this.trackColor == that.trackColor
                && this.trackWidth == that.trackWidth
                && this.trackArrows == that.trackArrows
                && Intrinsics.areEqual(this.mapServer, that.mapServer)
                && this.bankMode == that.bankMode
                && Intrinsics.areEqual(this.batteries, that.batteries)
                && Intrinsics.areEqual(this.dashboardBattery, that.dashboardBattery)
                && this.autoPauseOn == that.autoPauseOn
                && Float.compare(this.autoPauseAmps, that.autoPauseAmps) == 0
                && Float.compare(this.autoPauseSpeedMs, that.autoPauseSpeedMs) == 0
                && this.notifEnabled == that.notifEnabled && this.notifAlways == that.notifAlways
                && Intrinsics.areEqual(this.notifFields, that.notifFields)
                && this.anchorAlarmOn == that.anchorAlarmOn
                && this.anchorSound == that.anchorSound
                && this.socAlarmOn == that.socAlarmOn
                && this.socSound == that.socSound
                && this.chargeTargetSoc == that.chargeTargetSoc
                && this.anchorRadiusM == that.anchorRadiusM && this.weatherWarnEnabled == that.weatherWarnEnabled
                && this.weatherAlarmOn == that.weatherAlarmOn
                && this.weatherSound == that.weatherSound
                && this.devMode == that.devMode && this.devUpdates == that.devUpdates
                && this.craft == that.craft
                && this.seamarks == that.seamarks
                && this.mapOrientation == that.mapOrientation
                && this.boatMarker == that.boatMarker;
    }

    /**
     * Folds the fields in equals' order as r = 31 * r + h, starting from unit's hash, and int
     * overflow simply wraps. An int field adds its own value, e.g. decimals 1 adds 1 to 31 times
     * the running value, and a boolean adds 1231 or 1237. Enum hashes come from Object's identity
     * hash, so the result differs between runs and is fit only for in-memory use. A new field
     * belongs in the constructor, equals, hashCode and toString alike.
     */
    @Override public int hashCode() {
        int r = unit.hashCode();
        r = 31 * r + decimals;
        r = 31 * r + theme.hashCode();
        r = 31 * r + Boolean.hashCode(keepScreenOn);
        r = 31 * r + smoothing.hashCode();
        r = 31 * r + rangeSmoothing.hashCode();
        r = 31 * r + lowSocPercent;
        r = 31 * r + Boolean.hashCode(showSatDetails);
        r = 31 * r + Boolean.hashCode(showBatteryTile);
        r = 31 * r + Boolean.hashCode(showRangeTile);
        r = 31 * r + Boolean.hashCode(showMapTile);
        r = 31 * r + Boolean.hashCode(showTripTile);
        r = 31 * r + dashboardOrder.hashCode();
        r = 31 * r + mapTileSize;
        r = 31 * r + trackColor.hashCode();
        r = 31 * r + trackWidth.hashCode();
        r = 31 * r + Boolean.hashCode(trackArrows);
        r = 31 * r + mapServer.hashCode();
        r = 31 * r + bankMode.hashCode();
        r = 31 * r + batteries.hashCode();
        r = 31 * r + dashboardBattery.hashCode();
        r = 31 * r + Boolean.hashCode(autoPauseOn);
        r = 31 * r + Float.hashCode(autoPauseAmps);
        r = 31 * r + Float.hashCode(autoPauseSpeedMs);
        r = 31 * r + Boolean.hashCode(notifEnabled);
        r = 31 * r + Boolean.hashCode(notifAlways);
        r = 31 * r + notifFields.hashCode();
        r = 31 * r + Boolean.hashCode(anchorAlarmOn);
        r = 31 * r + anchorSound.hashCode();
        r = 31 * r + Boolean.hashCode(socAlarmOn);
        r = 31 * r + socSound.hashCode();
        r = 31 * r + chargeTargetSoc;
        r = 31 * r + anchorRadiusM;
        r = 31 * r + Boolean.hashCode(weatherWarnEnabled);
        r = 31 * r + Boolean.hashCode(weatherAlarmOn);
        r = 31 * r + weatherSound.hashCode();
        r = 31 * r + Boolean.hashCode(devMode);
        r = 31 * r + Boolean.hashCode(devUpdates);
        r = 31 * r + craft.hashCode();
        r = 31 * r + Boolean.hashCode(seamarks);
        r = 31 * r + mapOrientation.hashCode();
        r = 31 * r + Boolean.hashCode(boatMarker);
        return r;
    }

    /**
     * Prints every field as name=value in declaration order, and the batteries list prints each
     * entry through SavedBattery.toString.
     */
    @Override public String toString() {
        return "Settings(unit=" + unit + ", decimals=" + decimals + ", theme=" + theme +
                ", keepScreenOn=" + keepScreenOn + ", smoothing=" + smoothing + ", rangeSmoothing=" + rangeSmoothing +
                ", lowSocPercent=" + lowSocPercent + ", showSatDetails=" + showSatDetails +
                ", showBatteryTile=" + showBatteryTile + ", showRangeTile=" + showRangeTile +
                ", showMapTile=" + showMapTile + ", showTripTile=" + showTripTile +
                ", dashboardOrder=" + dashboardOrder + ", mapTileSize=" + mapTileSize +
                ", trackColor=" + trackColor + ", trackWidth=" + trackWidth + ", trackArrows=" + trackArrows +
                ", mapServer=" + mapServer + ", bankMode=" + bankMode + ", batteries=" + batteries +
                ", dashboardBattery=" + dashboardBattery + ", autoPauseOn=" + autoPauseOn +
                ", autoPauseAmps=" + autoPauseAmps + ", autoPauseSpeedMs=" + autoPauseSpeedMs +
                ", notifEnabled=" + notifEnabled + ", notifAlways=" + notifAlways +
                ", notifFields=" + notifFields + ", anchorAlarmOn=" + anchorAlarmOn +
                ", anchorSound=" + anchorSound + ", socAlarmOn=" + socAlarmOn +
                ", socSound=" + socSound + ", chargeTargetSoc=" + chargeTargetSoc +
                ", anchorRadiusM=" + anchorRadiusM + ", weatherWarnEnabled=" + weatherWarnEnabled +
                ", weatherAlarmOn=" + weatherAlarmOn + ", weatherSound=" + weatherSound +
                ", devMode=" + devMode + ", devUpdates=" + devUpdates + ", craft=" + craft +
                ", seamarks=" + seamarks + ", mapOrientation=" + mapOrientation + ", boatMarker=" + boatMarker + ")";
    }

    // The names SettingsContent reads them under: the anchor page's radius, the map-data page's server.
    public int getMaxHistoryPoints() { return anchorRadiusM; }

    /**
     * Returns the same final field as getMapServer, so both names always agree.
     */
    @NotNull public String getNote() { return mapServer; }
}
