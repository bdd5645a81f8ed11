/*
 * Supplies the action buttons of a top app bar in two layouts chosen by mode. In mode 1 it shows a
 * launch button and a search button. Otherwise it shows a menu button only when at least two
 * entries are selected, then a selection launch button and a selection search button. The launch
 * handlers are remembered and rebuilt when their list, navigation or context changes; the other
 * handlers are built once. Recomposition therefore reuses the same click handlers.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import functions.ComposeLambda3;
import functions.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.ActionComposables;
import runtime.Composer;
import runtime.MutableState;
import runtime.PermissionDenied;
import scope.AppScope;

public final class TopBarContent2 implements ComposeLambda3 {
    public final List items;
    public final AppScope navigation;
    public final int mode;
    public final Context context;
    public final MutableState selectionState;
    public final MutableState searchState;
    public final MutableState menuState;
    public final List extraItems;

    /**
     * The list parameters cross over: extraItems is stored in items and items in extraItems. Mode
     * 1 reads items, and the other mode reads extraItems.
     */
    public TopBarContent2(int mode, List extraItems, AppScope navigation, Context context, List items,
                          MutableState selectionState, MutableState searchState, MutableState menuState) {
        this.mode = mode;
        this.items = extraItems;
        this.navigation = navigation;
        this.context = context;
        this.extraItems = items;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object $this$TopAppBar, Object composer, Object it) {
        final Composer composer2;

        int intValue = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter((ButtonScope) $this$TopAppBar, "$this$TopAppBar");
        // The skip test compares the change flags masked with 0x11 against 16. The ButtonScope
        // receiver is only checked for null.
        if ((intValue & 0x11) == 16 && ((Composer) composer).isSkipping()) {
            composer2 = (Composer) composer;
            composer2.skipToGroupEnd();
        } else {
            composer2 = (Composer) composer;
            // Opened in both modes but closed at different points: after the mode 1 buttons, or
            // straight away at the start of the other branch. It therefore wraps only the mode 1
            // content.
            composer2.startReplaceableGroup(1696914426);
            if (mode == 1) {
                composer2.startReplaceableGroup(1696918759);
                List searchText = this.items;

                MutableState selected = this.selectionState;
                // FilterAndLaunch variant 0 is rebuilt when the list instance, navigation or
                // context changes; selectionState is captured but does not trigger a rebuild.
                boolean invalid$iv = composer2.changedInstance(searchText) | composer2.changedInstance(this.navigation)
                        | composer2.changedInstance(context);
                Object it$iv = composer2.rememberedValue();
                if (invalid$iv || it$iv == PermissionDenied.empty) {

                    final NoArgFunction use = new FilterAndLaunch(searchText, navigation, selected, context, 0);
                    it$iv = use;
                    composer2.updateRememberedValue(it$iv);
                }

                composer2.endReplaceableGroup(false);
                ActionComposables.iconButton((NoArgFunction) it$iv, null, false, null, null, ThemeTokens.launchIcon,
                        composer2, 196608, 30);
                composer2.startReplaceableGroup(1696937856);
                Object it$iv2 = composer2.rememberedValue();
                // Built once: StateSetAction variant 11 on searchState.
                if (it$iv2 == PermissionDenied.empty) {
                    MutableState it$iv3 = this.searchState;
                    NoArgFunction it2 = new StateSetAction(it$iv3, 11);
                    it$iv2 = it2;
                    composer2.updateRememberedValue(it$iv2);
                }

                composer2.endReplaceableGroup(false);
                ActionComposables.iconButton((NoArgFunction) it$iv2, null, false, null, null,
                        ThemeTokens.searchIcon,
                        composer2, 196614, 30);
                composer2.endReplaceableGroup(false);

            } else {
                composer2.endReplaceableGroup(false);
                composer2.startReplaceableGroup(1696948986);
                // The selection value must be a Set. With 0 or 1 entries the menu button is left
                // out; with 2 or more it appears, and its handler, StateSetAction variant 12 on
                // menuState, is built once.
                if (((Set) selectionState.getValue()).size() >= 2) {
                    composer2.startReplaceableGroup(1696951167);
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == PermissionDenied.empty) {
                        rememberedValue = new StateSetAction(menuState,
                                12);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    composer2.endReplaceableGroup(false);
                    ActionComposables.iconButton((NoArgFunction) rememberedValue, null, false, null, null,
                            ThemeTokens.menuIcon,
                            composer2, 196614, 30);
                }

                composer2.endReplaceableGroup(false);
                composer2.startReplaceableGroup(1696961275);

                List it2 = this.extraItems;
                // Variant 1 of FilterAndLaunch over extraItems, rebuilt when the list instance,
                // navigation or context changes, as in mode 1.
                boolean invalid$iv = composer2.changedInstance(it2) | composer2.changedInstance(this.navigation)
                        | composer2.changedInstance(context);
                Object $this$remember$iv = composer2.rememberedValue();
                if (invalid$iv || $this$remember$iv == PermissionDenied.empty) {
                    MutableState selected = this.selectionState;
                    final NoArgFunction use = new FilterAndLaunch(it2, navigation, selected, context, 1);
                    $this$remember$iv = use;
                    composer2.updateRememberedValue($this$remember$iv);
                }

                composer2.endReplaceableGroup(false);
                ActionComposables.iconButton((NoArgFunction) $this$remember$iv, null, false, null, null,
                        ThemeTokens.selectionLaunchIcon,
                        composer2, 196608, 30);
                composer2.startReplaceableGroup(1697039136);
                Object rememberedValue2 = composer2.rememberedValue();
                // StateSetAction variant 13 on searchState is built once, like the mode 1 search
                // handler, but uses a different variant and icon.
                if (rememberedValue2 == PermissionDenied.empty) {
                    MutableState use = this.searchState;
                    NoArgFunction $this$remember$iv2 = new StateSetAction(use, 13);
                    rememberedValue2 = $this$remember$iv2;
                    composer2.updateRememberedValue(rememberedValue2);
                }

                composer2.endReplaceableGroup(false);
                ActionComposables.iconButton((NoArgFunction) rememberedValue2, null, false, null,
                        null, ThemeTokens.selectionSearchIcon,
                        composer2, 196614, 30);
            }
        }
        // Returns Unit in both the skipped and the composed paths.
        return Unit.INSTANCE;
    }
}
