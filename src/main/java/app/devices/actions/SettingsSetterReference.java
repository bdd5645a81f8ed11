/*
 * Wraps one of thirty MainViewModel setters, picked by callbackId from 0 to 29, as a one-argument
 * callback. The constructor passes the matching method name and JVM signature to V1.a. o casts its
 * argument to the type that setter takes, builds the matching setter job from the view model in d
 * and that value, and hands the job to f2.x_2.q with N_2.g of the view model. The three switches
 * must keep the same id order, because each id has to name, describe and run the same setter.
 */
package app.devices.actions;

import app.settings.AlarmSound;
import app.settings.ChargingMode;
import app.settings.SettingsTheme;
import app.settings.ReloadAction;
import app.settings.SettingsColor;
import app.settings.CacheRefreshAction;

import app.ui.AnchorAlarmOnSetter;
import app.ui.AnchorRadiusSetter;
import app.ui.AnchorSoundSetter;
import app.ui.AutoPauseOnSetter;
import app.ui.ChargeTargetSocSetter;
import app.ui.DashboardBatterySetter;
import app.ui.DashboardOrderSetter;
import app.ui.DecimalsSetter;
import app.ui.DevUpdatesSetter;
import app.ui.LowSocPercentSetter;
import app.ui.MainViewModel;
import app.ui.MapTileSizeSetter;
import app.ui.NotifAlwaysSetter;
import app.ui.NotifEnabledSetter;
import app.ui.NotifFieldsSetter;
import app.ui.RangeSmoothingSetter;
import app.ui.ShowBatteryTileSetter;
import app.ui.ShowMapTileSetter;
import app.ui.ShowRangeTileSetter;
import app.ui.ShowSatDetailsSetter;
import app.ui.ShowTripTileSetter;
import app.ui.SmoothingSetter;
import app.ui.SocAlarmOnSetter;
import app.ui.SocSoundSetter;
import app.ui.SpeedUnitSetter;
import app.ui.TrackArrowsSetter;
import app.ui.TrackColorSetter;
import app.ui.TrackWidthSetter;
import app.ui.WeatherAlarmOnSetter;
import app.ui.WeatherEnabledSetter;
import app.ui.WeatherSoundSetter;

import androidx.lifecycle.N_2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSetterReference extends V1.a implements U1.c_2 {
    /**
     * Selects the branch in all three switches and never changes after construction.
     */
    public final int callbackId;

    public SettingsSetterReference(int i, Object obj) {
        // The name and signature are computed from i before callbackId is assigned, because Java
        // needs the super call first; this is why both helpers are static and take i as a
        // parameter.
        super(obj, MainViewModel.class, methodName(i), methodSignature(i));
        this.callbackId = i;
    }

    /**
     * Ids outside 0 to 29 fall back to setDevUpdates, the same name as id 0.
     */
    private static String methodName(int i) {
        switch (i) {
            case 0:
                return "setDevUpdates";
            case 1:
                return "setAnchorRadius";
            case 2:
                return "setDashboardBattery";
            case 3:
                return "setDashboardOrder";
            case 4:
                return "setMapTileSize";
            case 5:
                return "setUnit";
            case 6:
                return "setDecimals";
            case 7:
                return "setSmoothing";
            case 8:
                return "setRangeSmoothing";
            case 9:
                return "setShowBatteryTile";
            case 10:
                return "setShowRangeTile";
            case 11:
                return "setShowMapTile";
            case 12:
                return "setShowTripTile";
            case 13:
                return "setShowSatDetails";
            case 14:
                return "setNotifEnabled";
            case 15:
                return "setNotifAlways";
            case 16:
                return "setNotifFields";
            case 17:
                return "setLowSocPercent";
            case 18:
                return "setAnchorAlarmOn";
            case 19:
                return "setAnchorSound";
            case 20:
                return "setSocAlarmOn";
            case 21:
                return "setSocSound";
            case 22:
                return "setChargeTargetSoc";
            case 23:
                return "setWeatherEnabled";
            case 24:
                return "setWeatherAlarmOn";
            case 25:
                return "setWeatherSound";
            case 26:
                return "setTrackColor";
            case 27:
                return "setTrackWidth";
            case 28:
                return "setTrackArrows";
            case 29:
                return "setAutoPauseOn";
            default:
                return "setDevUpdates";
        }
    }

    private static String methodSignature(int i) {
        switch (i) {
            case 0:
                return "setDevUpdates(Z)Lkotlinx/coroutines/Job;";
            case 1:
                return "setAnchorRadius(I)Lkotlinx/coroutines/Job;";
            case 2:
                return "setDashboardBattery(Ljava/lang/String;)Lkotlinx/coroutines/Job;";
            case 3:
                return "setDashboardOrder(Ljava/lang/String;)Lkotlinx/coroutines/Job;";
            case 4:
                return "setMapTileSize(I)Lkotlinx/coroutines/Job;";
            case 5:
                return "setUnit(Lde/dalrafen/boatspeedy/data/SpeedUnit;)Lkotlinx/coroutines/Job;";
            case 6:
                return "setDecimals(I)Lkotlinx/coroutines/Job;";
            case 7:
                return "setSmoothing(Lde/dalrafen/boatspeedy/data/Smoothing;)Lkotlinx/coroutines/Job;";
            case 8:
                return "setRangeSmoothing(Lde/dalrafen/boatspeedy/data/RangeSmoothing;)Lkotlinx/coroutines/Job;";
            case 9:
                return "setShowBatteryTile(Z)Lkotlinx/coroutines/Job;";
            case 10:
                return "setShowRangeTile(Z)Lkotlinx/coroutines/Job;";
            case 11:
                return "setShowMapTile(Z)Lkotlinx/coroutines/Job;";
            case 12:
                return "setShowTripTile(Z)Lkotlinx/coroutines/Job;";
            case 13:
                return "setShowSatDetails(Z)Lkotlinx/coroutines/Job;";
            case 14:
                return "setNotifEnabled(Z)Lkotlinx/coroutines/Job;";
            case 15:
                return "setNotifAlways(Z)Lkotlinx/coroutines/Job;";
            case 16:
                // Id 16 is the only setter that takes a java.util.Set, which matches the Set cast
                // in o.
                return "setNotifFields(Ljava/util/Set;)Lkotlinx/coroutines/Job;";
            case 17:
                return "setLowSocPercent(I)Lkotlinx/coroutines/Job;";
            case 18:
                return "setAnchorAlarmOn(Z)Lkotlinx/coroutines/Job;";
            case 19:
                return "setAnchorSound(Lde/dalrafen/boatspeedy/data/AlarmSound;)Lkotlinx/coroutines/Job;";
            case 20:
                return "setSocAlarmOn(Z)Lkotlinx/coroutines/Job;";
            case 21:
                return "setSocSound(Lde/dalrafen/boatspeedy/data/AlarmSound;)Lkotlinx/coroutines/Job;";
            case 22:
                return "setChargeTargetSoc(I)Lkotlinx/coroutines/Job;";
            case 23:
                return "setWeatherEnabled(Z)Lkotlinx/coroutines/Job;";
            case 24:
                return "setWeatherAlarmOn(Z)Lkotlinx/coroutines/Job;";
            case 25:
                return "setWeatherSound(Lde/dalrafen/boatspeedy/data/AlarmSound;)Lkotlinx/coroutines/Job;";
            case 26:
                return "setTrackColor(Lde/dalrafen/boatspeedy/data/TrackColor;)Lkotlinx/coroutines/Job;";
            case 27:
                return "setTrackWidth(Lde/dalrafen/boatspeedy/data/TrackWidth;)Lkotlinx/coroutines/Job;";
            case 28:
                return "setTrackArrows(Z)Lkotlinx/coroutines/Job;";
            case 29:
                return "setAutoPauseOn(Z)Lkotlinx/coroutines/Job;";
            // The fallback matches methodName's fallback, so an out-of-range id still gets a name
            // and a signature that agree.
            default:
                return "setDevUpdates(Z)Lkotlinx/coroutines/Job;";
        }
    }

    @Override
    public final Object o(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The Boolean and int branches unbox without a null check, so a null argument throws
        // NullPointerException there. The object branches call checkNotNullParameter with the name
        // p0 instead.
        switch (this.callbackId) {
            case 0:
                // Unboxing also rejects any non-Boolean argument with ClassCastException, before
                // the view model is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel = (MainViewModel) this.d;
                // getClass does nothing with its result. It forces a null check on the view model
                // taken from d, so a null there throws before any job is built.
                mainViewModel.getClass();
                f2.x_2.q(N_2.g(mainViewModel), null, 0, new DevUpdatesSetter(mainViewModel, booleanValue, null), 3);
                return unit;
            case 1:
                // Any Number is accepted and narrowed by intValue, so a Double 12.9 arrives at
                // AnchorRadiusSetter as 12, and no range is checked here.
                int intValue = ((Number) obj).intValue();
                MainViewModel mainViewModel2 = (MainViewModel) this.d;
                mainViewModel2.getClass();
                f2.x_2.q(N_2.g(mainViewModel2), null, 0, new AnchorRadiusSetter(mainViewModel2, intValue, null), 3);
                return unit;
            case 2:
                String str = (String) obj;
                // If the argument is null, the exception message names the parameter p0.
                Intrinsics.checkNotNullParameter(str, "p0");
                MainViewModel mainViewModel3 = (MainViewModel) this.d;
                mainViewModel3.getClass();
                f2.x_2.q(N_2.g(mainViewModel3), null, 0, new DashboardBatterySetter(mainViewModel3, str, null), 3);
                return unit;
            case 3:
                String str2 = (String) obj;
                // Same String handling as id 2; only the setter job that receives the text
                // differs.
                Intrinsics.checkNotNullParameter(str2, "p0");
                MainViewModel mainViewModel4 = (MainViewModel) this.d;
                mainViewModel4.getClass();
                f2.x_2.q(N_2.g(mainViewModel4), null, 0, new DashboardOrderSetter(mainViewModel4, str2, null), 3);
                return unit;
            case 4:
                // Map tile size takes the same Number narrowing as id 1, so a Long too large for
                // an int wraps rather than failing.
                int intValue2 = ((Number) obj).intValue();
                MainViewModel mainViewModel5 = (MainViewModel) this.d;
                mainViewModel5.getClass();
                f2.x_2.q(N_2.g(mainViewModel5), null, 0, new MapTileSizeSetter(mainViewModel5, intValue2, null), 3);
                return unit;
            case 5:
                ReloadAction speedUnit = (ReloadAction) obj;
                // The cast runs before this null check, so an argument of another type fails with
                // ClassCastException rather than with the p0 message.
                Intrinsics.checkNotNullParameter(speedUnit, "p0");
                MainViewModel mainViewModel6 = (MainViewModel) this.d;
                mainViewModel6.getClass();
                f2.x_2.q(N_2.g(mainViewModel6), null, 0, new SpeedUnitSetter(mainViewModel6, speedUnit, null), 3);
                return unit;
            case 6:
                // Any int value reaches DecimalsSetter, negative numbers included, because this
                // branch enforces no bounds.
                int intValue3 = ((Number) obj).intValue();
                MainViewModel mainViewModel7 = (MainViewModel) this.d;
                mainViewModel7.getClass();
                f2.x_2.q(N_2.g(mainViewModel7), null, 0, new DecimalsSetter(mainViewModel7, intValue3, null), 3);
                return unit;
            case 7:
                SettingsTheme smoothing = (SettingsTheme) obj;
                // After the cast and the null check, the value reaches SmoothingSetter unchanged.
                Intrinsics.checkNotNullParameter(smoothing, "p0");
                MainViewModel mainViewModel8 = (MainViewModel) this.d;
                mainViewModel8.getClass();
                f2.x_2.q(N_2.g(mainViewModel8), null, 0, new SmoothingSetter(mainViewModel8, smoothing, null), 3);
                return unit;
            case 8:
                ChargingMode rangeSmoothing = (ChargingMode) obj;
                // Id 8 follows the same cast-then-check order as id 7, with its own argument type
                // and its own setter job.
                Intrinsics.checkNotNullParameter(rangeSmoothing, "p0");
                MainViewModel mainViewModel9 = (MainViewModel) this.d;
                mainViewModel9.getClass();
                f2.x_2.q(N_2.g(mainViewModel9), null, 0, new RangeSmoothingSetter(mainViewModel9, rangeSmoothing, null), 3);
                return unit;
            case 9:
                // Ids 9 through 15 all unbox a Boolean and differ only in which setter job
                // receives it, so their order must match methodName.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel10 = (MainViewModel) this.d;
                mainViewModel10.getClass();
                f2.x_2.q(N_2.g(mainViewModel10), null, 0, new ShowBatteryTileSetter(mainViewModel10, booleanValue2, null), 3);
                return unit;
            case 10:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel11 = (MainViewModel) this.d;
                mainViewModel11.getClass();
                f2.x_2.q(N_2.g(mainViewModel11), null, 0, new ShowRangeTileSetter(mainViewModel11, booleanValue3, null), 3);
                return unit;
            case 11:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel12 = (MainViewModel) this.d;
                mainViewModel12.getClass();
                f2.x_2.q(N_2.g(mainViewModel12), null, 0, new ShowMapTileSetter(mainViewModel12, booleanValue4, null), 3);
                return unit;
            case 12:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel13 = (MainViewModel) this.d;
                mainViewModel13.getClass();
                f2.x_2.q(N_2.g(mainViewModel13), null, 0, new ShowTripTileSetter(mainViewModel13, booleanValue5, null), 3);
                return unit;
            case 13:
                // Id 13 keeps the same Boolean path; swapping it with a neighbouring id would flip
                // a different flag while methodName still reports setShowSatDetails.
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel14 = (MainViewModel) this.d;
                mainViewModel14.getClass();
                f2.x_2.q(N_2.g(mainViewModel14), null, 0, new ShowSatDetailsSetter(mainViewModel14, booleanValue6, null), 3);
                return unit;
            case 14:
                // Ids 14 and 15 are separate flags: 14 goes to NotifEnabledSetter and 15 to
                // NotifAlwaysSetter.
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel15 = (MainViewModel) this.d;
                mainViewModel15.getClass();
                f2.x_2.q(N_2.g(mainViewModel15), null, 0, new NotifEnabledSetter(mainViewModel15, booleanValue7, null), 3);
                return unit;
            case 15:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel16 = (MainViewModel) this.d;
                mainViewModel16.getClass();
                f2.x_2.q(N_2.g(mainViewModel16), null, 0, new NotifAlwaysSetter(mainViewModel16, booleanValue8, null), 3);
                return unit;
            case 16:
                // The same Set reference is passed on; o makes no copy of it before handing it to
                // NotifFieldsSetter.
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");
                MainViewModel mainViewModel17 = (MainViewModel) this.d;
                mainViewModel17.getClass();
                f2.x_2.q(N_2.g(mainViewModel17), null, 0, new NotifFieldsSetter(mainViewModel17, set, null), 3);
                return unit;
            case 17:
                // intValue narrows the value, so a Float 19.5 becomes 19, and no 0 to 100 range is
                // checked in this branch.
                int intValue4 = ((Number) obj).intValue();
                MainViewModel mainViewModel18 = (MainViewModel) this.d;
                mainViewModel18.getClass();
                f2.x_2.q(N_2.g(mainViewModel18), null, 0, new LowSocPercentSetter(mainViewModel18, intValue4, null), 3);
                return unit;
            case 18:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel19 = (MainViewModel) this.d;
                mainViewModel19.getClass();
                f2.x_2.q(N_2.g(mainViewModel19), null, 0, new AnchorAlarmOnSetter(mainViewModel19, booleanValue9, null), 3);
                return unit;
            case 19:
                // Ids 19, 21 and 25 share the AlarmSound type but send it to three different
                // setter jobs, so swapping those ids would change which alarm's sound is set.
                AlarmSound alarmSound = (AlarmSound) obj;
                Intrinsics.checkNotNullParameter(alarmSound, "p0");
                MainViewModel mainViewModel20 = (MainViewModel) this.d;
                mainViewModel20.getClass();
                f2.x_2.q(N_2.g(mainViewModel20), null, 0, new AnchorSoundSetter(mainViewModel20, alarmSound, null), 3);
                return unit;
            case 20:
                // Id 20 turns its alarm on or off in a separate job from id 21, which sets that
                // alarm's sound.
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel21 = (MainViewModel) this.d;
                mainViewModel21.getClass();
                f2.x_2.q(N_2.g(mainViewModel21), null, 0, new SocAlarmOnSetter(mainViewModel21, booleanValue10, null), 3);
                return unit;
            case 21:
                AlarmSound alarmSound2 = (AlarmSound) obj;
                Intrinsics.checkNotNullParameter(alarmSound2, "p0");
                MainViewModel mainViewModel22 = (MainViewModel) this.d;
                mainViewModel22.getClass();
                f2.x_2.q(N_2.g(mainViewModel22), null, 0, new SocSoundSetter(mainViewModel22, alarmSound2, null), 3);
                return unit;
            case 22:
                // The charge target uses the same int narrowing as id 17, with no range check
                // here.
                int intValue5 = ((Number) obj).intValue();
                MainViewModel mainViewModel23 = (MainViewModel) this.d;
                mainViewModel23.getClass();
                f2.x_2.q(N_2.g(mainViewModel23), null, 0, new ChargeTargetSocSetter(mainViewModel23, intValue5, null), 3);
                return unit;
            case 23:
                // Ids 23 and 24 are distinct flags: 23 goes to WeatherEnabledSetter and 24 to
                // WeatherAlarmOnSetter.
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel24 = (MainViewModel) this.d;
                mainViewModel24.getClass();
                f2.x_2.q(N_2.g(mainViewModel24), null, 0, new WeatherEnabledSetter(mainViewModel24, booleanValue11, null), 3);
                return unit;
            case 24:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel25 = (MainViewModel) this.d;
                mainViewModel25.getClass();
                f2.x_2.q(N_2.g(mainViewModel25), null, 0, new WeatherAlarmOnSetter(mainViewModel25, booleanValue12, null), 3);
                return unit;
            case 25:
                AlarmSound alarmSound3 = (AlarmSound) obj;
                Intrinsics.checkNotNullParameter(alarmSound3, "p0");
                MainViewModel mainViewModel26 = (MainViewModel) this.d;
                mainViewModel26.getClass();
                f2.x_2.q(N_2.g(mainViewModel26), null, 0, new WeatherSoundSetter(mainViewModel26, alarmSound3, null), 3);
                return unit;
            case 26:
                // Ids 26 and 27 take object values that are checked under the name p0, like the
                // other object arguments.
                SettingsColor trackColor = (SettingsColor) obj;
                Intrinsics.checkNotNullParameter(trackColor, "p0");
                MainViewModel mainViewModel27 = (MainViewModel) this.d;
                mainViewModel27.getClass();
                f2.x_2.q(N_2.g(mainViewModel27), null, 0, new TrackColorSetter(mainViewModel27, trackColor, null), 3);
                return unit;
            case 27:
                CacheRefreshAction trackWidth = (CacheRefreshAction) obj;
                Intrinsics.checkNotNullParameter(trackWidth, "p0");
                MainViewModel mainViewModel28 = (MainViewModel) this.d;
                mainViewModel28.getClass();
                f2.x_2.q(N_2.g(mainViewModel28), null, 0, new TrackWidthSetter(mainViewModel28, trackWidth, null), 3);
                return unit;
            case 28:
                // Id 28 is the last explicit Boolean case before the default.
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel29 = (MainViewModel) this.d;
                mainViewModel29.getClass();
                f2.x_2.q(N_2.g(mainViewModel29), null, 0, new TrackArrowsSetter(mainViewModel29, booleanValue13, null), 3);
                return unit;
            default:
                // Every id not matched above lands here, 29 included, and sends an unboxed Boolean
                // to AutoPauseOnSetter.
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel30 = (MainViewModel) this.d;
                mainViewModel30.getClass();
                f2.x_2.q(N_2.g(mainViewModel30), null, 0, new AutoPauseOnSetter(mainViewModel30, booleanValue14, null), 3);
                return unit;
        }
    }
}
