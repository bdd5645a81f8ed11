/*
 * Deferred call that re-invokes one of several composable functions with arguments captured at
 * construction, selected by variant. k receives the composer and an Integer, casts the three
 * stored objects to the types the chosen target expects, and forwards the stored flags with bit 0
 * forced on after passing them through G.d_2.Y. The fields second and third must hold what the
 * chosen variant casts them to, or k throws ClassCastException.
 */
package app.ui;

import android.net.Uri;

import app.map.MapPresenterKt;
import app.route.SavedRoute;
import app.settings.AlarmSound;
import app.settings.CraftType;
import app.settings.Settings;
import app.trip.Config;

public final class ComposeInvoker2 implements U1.e_2 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changedFlags;

    /**
     * Argument order is first, third, then second, with second typed as U1.a; it suits the
     * variants that cast second to U1.a.
     */
    public ComposeInvoker2(Object first, Object third, U1.a second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Argument order is first, second, third, and second is untyped; this is the overload for
     * variant 4, which casts second to AlarmSound.
     */
    public ComposeInvoker2(Object first, Object second, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int variant = this.variant;
        G.p_2 composer = (G.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                changed.intValue();
                // Bit 0 is set on the stored flags before G.d_2.Y, e.g. stored 6 becomes 7; each
                // branch below repeats this step.
                int updatedFlags = G.d_2.Y(this.changedFlags | 1);
                SettingsScreens.showPlaceholder((PlaceholderMarker) this.first, (U1.a) this.second, (U1.c_2) this.third, composer, updatedFlags);
                break;
            case 1:
                changed.intValue();
                int updatedFlags2 = G.d_2.Y(this.changedFlags | 1);
                SettingsScreens.showTitle((String) this.first, (U1.a) this.second, (U1.c_2) this.third, composer, updatedFlags2);
                break;
            case 2:
                // Here the Integer is only null-checked through getClass() instead of unboxed; no
                // branch uses its value.
                changed.getClass();
                int updatedFlags3 = G.d_2.Y(this.changedFlags | 1);
                S.q_2 modifier = (S.q_2) this.third;
                U1.a onClick = (U1.a) this.second;
                MapComposeKt.CraftButton((CraftType) this.first, modifier, onClick, composer, updatedFlags3);
                break;
            case 3:
                changed.intValue();
                int updatedFlags4 = G.d_2.Y(this.changedFlags | 1);
                SettingsScreens.showRoute((SavedRoute) this.first, (Settings) this.third, (U1.a) this.second, composer, updatedFlags4);
                break;
            case 4:
                changed.intValue();
                int updatedFlags5 = G.d_2.Y(this.changedFlags | 1);
                SettingsScreens.showAlarmSound((String) this.first, (AlarmSound) this.second, (U1.c_2) this.third, composer, updatedFlags5);
                break;
            case 5:
                changed.intValue();
                int updatedFlags6 = G.d_2.Y(this.changedFlags | 1);
                SettingsScreens.showSettingsScreen((Config) this.first, (Settings) this.third, (U1.a) this.second, composer, updatedFlags6);
                break;
            // Any variant outside 0 to 5 lands here, so it presents the stored Uri with the
            // dismiss action and view model.
            default:
                changed.getClass();
                int updatedFlags7 = G.d_2.Y(this.changedFlags | 1);
                U1.a onDismiss = (U1.a) this.second;
                MainViewModel viewModel = (MainViewModel) this.third;
                MapPresenterKt.presentUri((Uri) this.first, onDismiss, viewModel, composer, updatedFlags7);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
