/*
 * Fills the actions of a top app bar with a craft button and a compass button built from the
 * current Settings. It does this only when withToggles is false. The three click actions are
 * stored in the composer and fetched again on later calls. The composer creates a new action only
 * when its inputs change or nothing is stored yet. It then saves that action with c0.
 */
package app.ui;

import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class TopAppBarContent implements U1.f_2 {
    /**
     * Read for its craft type and map orientation, and passed into both toggle actions.
     */
    public final Settings $state;
    public final boolean $withToggles;
    public final U1.c_2 $onDestinationSelected;
    public final U1.c_2 $onMapMode;
    public final G.e0_2 $mapRotation;

    public TopAppBarContent(boolean withToggles, Settings settings, U1.c_2 onDestinationSelected, U1.c_2 onMapMode, G.e0_2 mapRotation) {
        this.$withToggles = withToggles;
        this.$state = settings;
        this.$onDestinationSelected = onDestinationSelected;
        this.$onMapMode = onMapMode;
        this.$mapRotation = mapRotation;
    }

    @Override // U1.f_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.Q_2 rowScope = (r.Q_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Emits nothing and calls composer.N() when the flags masked with 17 equal 16 and
        // composer.z() returns true. All other cases render the buttons.
        if ((changedFlags & 17) != 16 || !composer.z()) {
            // With toggles enabled, no actions are drawn and the method only returns Unit.
            if (!this.$withToggles) {
                Settings settings = this.$state;
                S.n_2 modifierCompanion = S.n_2.a;
                CraftType craftType = settings.craft;
                float endPadding = 6;
                int craftActionKind = 0;
                S.q_2 craftModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11);
                composer.T(-389280586);
                U1.c_2 oneArgFunction = this.$onDestinationSelected;
                // The non-short-circuit | makes both composer.g and composer.i run on every call,
                // even when the first one already reports true.
                boolean craftInputsChanged = composer.g(oneArgFunction) | composer.i(settings);
                Object craftAction = composer.I();
                G.V_2 empty = G.l_2.a;
                // A new ToggleAction is made when either input changed or the stored value is the
                // empty sentinel G.l_2.a. Otherwise the previously stored action is reused.
                if (craftInputsChanged || craftAction == empty) {
                    // Kind 0 tells this action apart from the map-mode action below, which uses
                    // kind 1 with a different callback.
                    craftAction = new ToggleAction(oneArgFunction, settings, craftActionKind);
                    composer.c0(craftAction);
                }
                U1.a noArgFunction = (U1.a) craftAction;
                composer.q(false);
                MapComposeKt.CraftButton(craftType, craftModifier, noArgFunction, composer, 48);
                Settings settings2 = this.$state;
                composer.T(-389272732);
                Object rotationAction = composer.I();
                // Only the empty sentinel is checked, so after the first call this action is never
                // rebuilt, even if a different mapRotation arrives later.
                if (rotationAction == empty) {
                    rotationAction = new ResetAction2(1, this.$mapRotation);
                    composer.c0(rotationAction);
                }
                U1.a noArgFunction2 = (U1.a) rotationAction;
                composer.q(false);
                S.q_2 compassModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 0.0f, 10, 0.0f, 11);
                // True only for MapOrientation.COURSE; any other orientation passes false to the
                // compass button.
                boolean followsCourse = settings2.mapOrientation == MapOrientation.COURSE;
                composer.T(-389263203);
                U1.c_2 oneArgFunction2 = this.$onMapMode;
                boolean modeInputsChanged = composer.g(oneArgFunction2) | composer.i(settings2);
                Object modeAction = composer.I();
                if (modeInputsChanged || modeAction == empty) {
                    modeAction = new ToggleAction(oneArgFunction2, settings2, 1);
                    composer.c0(modeAction);
                }
                U1.a noArgFunction3 = (U1.a) modeAction;
                composer.q(false);
                MapComposeKt.CompassButton(noArgFunction2, compassModifier, followsCourse, noArgFunction3, composer, 54);
            }
        } else {
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }
}
