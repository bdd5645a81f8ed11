/*
 * Composes a column with a styled heading line, a spacer, two action rows, a divider, a third
 * action row and an optional fourth row. Texts are chosen by whether selectedItem holds a LatLon.
 * Each row's click handler is remembered, so recompositions reuse it until one of its inputs
 * changes. HomeAction variants 0 and 1 share the same fourteen inputs, while the third and fourth
 * rows use ActionRunnable2 and ResetAction bound to dataState. All values arrive through the
 * constructor and are only read here.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import layout.PaddingKt;
import layout.SizeKt;
import app.route.LatLon;
import app.route.NodeHelpers;
import app.settings.Settings;
import kotlin.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import functions.NoArgFunction;
import graphics.BlackColorValue;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.SpacerComposable;
import material.ActionComposables;
import material.ColorPalette;
import material.LocalColors;
import material.Text;
import material.ThemeLocals;
import material.TypographySet;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import res.StringResources;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NodeUpdates;
import runtime.PermissionDenied;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierScopes;

public final class HomeContent implements Function2 {
    /**
     * These bounds are passed only to HomeAction and serve as two of its invalidation inputs.
     */
    public final Double lowerBound;
    public final Double upperBound;
    /**
     * Holds a LatLon or null; the choice between null and non-null picks string resources and
     * decides whether the last row appears.
     */
    public final MutableState selectedItem;
    public final Context context;
    public final CoroutineScope preferences;
    public final Settings navigator;
    public final LatLon onAction;
    /**
     * The states from progressState through titleState, plus flagState, are captured by HomeAction
     * but are not among its inputs for invalidation. Replacing one of these state objects
     * therefore does not rebuild a remembered handler.
     */
    public final MutableState progressState;
    public final MutableState countState;
    public final MutableState labelState;
    public final MutableState listState;
    public final MutableState titleState;
    public final MutableState flagState;
    public final MutableState dataState;

    public HomeContent(Double lowerBound, Double upperBound, MutableState selectedItem, Context context,
            CoroutineScope preferences, Settings navigator, LatLon onAction, MutableState progressState,
            MutableState countState,
            MutableState labelState, MutableState listState, MutableState titleState, MutableState flagState,
            MutableState dataState) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.selectedItem = selectedItem;
        this.context = context;
        this.preferences = preferences;
        this.navigator = navigator;
        this.onAction = onAction;
        this.progressState = progressState;
        this.countState = countState;
        this.labelState = labelState;
        this.listState = listState;
        this.titleState = titleState;
        this.flagState = flagState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object $this$Box, Object it) {
        Composer composer = (Composer) $this$Box;
        int intValue = ((Number) it).intValue();
        // Skips the whole column when the low two bits of the change flags are 2 and the composer
        // can skip.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion $this$Column2 = ModifierCompanion.INSTANCE;
            // Column node: measure policy, locals, key hash and modifier
            ColumnMeasurePolicy measurePolicy$iv = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.top, Alignments.start, composer, 0);
            int currentCompoundKeyHash$iv = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap$iv = composer.composerState();
            Modifier materialized$iv = ModifierScopes.materialize(composer, $this$Column2);
            ComposeNodeCompanion.companion.getClass();
            NodeConstructor constructor$iv = ComposeNode.constructor;
            // The column node is reused when not inserting and is closed by
            // endReplaceableGroup(true) at the end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNode.setMeasurePolicy, measurePolicy$iv);
            NodeUpdates.set(composer, ComposeNode.setLocalMap, compositionLocalMap$iv);
            NodeSetter block$iv$iv = ComposeNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash$iv)) {
                NodeHelpers.updateKeyHash(currentCompoundKeyHash$iv, composer, currentCompoundKeyHash$iv, block$iv$iv);
            }
            NodeUpdates.set(composer, ComposeNode.setModifier, materialized$iv);
            // The heading uses one resource when nothing is selected and another when a LatLon is.
            // It is drawn in the theme typography's textStyle at 75 percent alpha of the palette
            // text color.
            String text = StringResources.stringResource(
                    (LatLon) selectedItem.getValue() == null ? 2131427690 : 2131427691,
                    composer);
            TextStyle textStyle = ((TypographySet) composer.consume(ThemeLocals.typography)).textStyle;
            long color = BlackColorValue.withAlpha(0.75F,
                    ((ColorPalette) composer.consume(LocalColors.current)).textColor);
            Text.show(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65530);
            Modifier modifier = SizeKt.height($this$Column2, 12);
            SpacerComposable.spacer(composer, modifier);
            String status = StringResources.stringResource(2131427694, composer);
            composer.startReplaceableGroup(-1267245049);
            // Seven inputs invalidate the first handler. On first composition or any change, a new
            // HomeAction variant 0 is built; otherwise the remembered one is reused.
            boolean invalid$iv = composer.changed(lowerBound) | composer.changed(upperBound) |
                    composer.changed(selectedItem)
                    | composer.changedInstance(context) | composer.changedInstance(preferences) |
                    composer.changedInstance(navigator) | composer.changed(onAction);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == PermissionDenied.empty) {
                HomeAction handler = new HomeAction(onAction, lowerBound, upperBound, context, preferences,
                        selectedItem, progressState, countState, labelState, listState, titleState, navigator,
                        flagState, dataState, 0);
                it$iv = handler;
                composer.updateRememberedValue(it$iv);
            }

            composer.endReplaceableGroup(false);
            AppActions.ActionText(status, (U1.a) it$iv, composer, 0);
            String close = StringResources.stringResource(2131427684, composer);
            // Same inputs and invalidation as the first row but variant 1, in its own group so
            // each row keeps a separate remembered slot.
            composer.startReplaceableGroup(-1267239930);
            boolean invalid$iv_1 = composer.changed(lowerBound) | composer.changed(upperBound) |
                    composer.changed(selectedItem)
                    | composer.changedInstance(context) | composer.changedInstance(preferences) |
                    composer.changedInstance(navigator) | composer.changed(onAction);
            Object it$iv_1 = composer.rememberedValue();
            if (invalid$iv_1 || it$iv_1 == PermissionDenied.empty) {
                HomeAction handler = new HomeAction(onAction, lowerBound, upperBound, context, preferences,
                        selectedItem, progressState, countState, labelState, listState, titleState, navigator,
                        flagState, dataState, 1);
                it$iv_1 = handler;
                composer.updateRememberedValue(it$iv_1);
            }

            composer.endReplaceableGroup(false);
            AppActions.ActionText(close, (U1.a) it$iv_1, composer, 0);
            Modifier dividerModifier = PaddingKt.padding($this$Column2, 0.0F, 6, 1);
            ActionComposables.divider(dividerModifier, 0.0F, 0L, composer, 6, 6);
            // The third row's text again switches on selectedItem, but its handler depends only on
            // onAction: ActionRunnable2 variant 5 is bound to onAction and dataState.
            String completed = StringResources.stringResource(
                    (LatLon) selectedItem.getValue() == null ? 2131427699 : 2131427685,
                    composer);
            composer.startReplaceableGroup(-1267226144);
            boolean invalid$iv_2 = composer.changed(onAction);
            Object it$iv_2 = composer.rememberedValue();
            if (invalid$iv_2 || it$iv_2 == PermissionDenied.empty) {
                LatLon unboxed$iv = onAction;
                MutableState dst$iv = dataState;
                int i = 5;
                ActionRunnable2 receiver$androidx$compose$runtime$cache$iv$iv_3 =
                        new ActionRunnable2(unboxed$iv, i, dst$iv);
                it$iv_2 = receiver$androidx$compose$runtime$cache$iv$iv_3;
                composer.updateRememberedValue(it$iv_2);
            }

            composer.endReplaceableGroup(false);
            AppActions.ActionText(completed, (U1.a) it$iv_2, composer, 0);
            // This group always opens, even when the row is absent, so later slot positions stay
            // the same in both cases.
            composer.startReplaceableGroup(-1267221562);
            if ((LatLon) selectedItem.getValue() != null) {

                String items = StringResources.stringResource(2131427675, composer);
                composer.startReplaceableGroup(-1267218453);
                Object it$iv_3 = composer.rememberedValue();
                // With no inputs checked, ResetAction variant 21 on dataState is built once and
                // then reused from the slot.
                if (it$iv_3 == PermissionDenied.empty) {
                    MutableState state = dataState;
                    ResetAction runnable = new ResetAction((G.b0_2) state, 21);
                    it$iv_3 = runnable;
                    composer.updateRememberedValue(it$iv_3);
                }

                composer.endReplaceableGroup(false);
                AppActions.ActionText(items, (U1.a) it$iv_3, composer, 48);
            }
            composer.endReplaceableGroup(false);
            // Closes the column node opened above, after all inner groups are closed.
            composer.endReplaceableGroup(true);
        }

        return Unit.INSTANCE;
    }
}
