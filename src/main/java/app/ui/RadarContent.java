/*
 * Builds one section of a composed screen, called with a Composer and an int of change flags. It
 * draws a header, then a notice when either level bound is missing. Depending on `expanded`, it
 * draws either a row showing two data-store values with a clickable surface, or a summary surface
 * whose click runs a remembered `ImportTask`. After that come optional warning text, an error
 * list, a summary of the `FileItem` entries, a message action and a footer. The `MutableState`
 * fields carry state between compositions. Click handlers are cached in composer slots and rebuilt
 * only when the inputs they are keyed on change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;
import layout.PaddingKt;
import layout.SizeKt;

import app.gpx.ListUtils;
import app.route.FileItem;
import app.route.Helpers;
import color.BlackColorValue;
import functions.Function2;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambda.Lambdas;
import kotlin.Unit;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ModifierFactories;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacerComposable;
import material.ColorPalette;
import material.ColorScheme;
import material.Containers;
import material.LocalColors;
import material.Surfaces;
import material.Text;
import material.ThemeLocals;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import resources.StringResources;
import runtime.AppDataStore;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerKt;
import runtime.ComposerState;
import runtime.CompositionLocal;
import runtime.MutableState;
import runtime.PermissionDenied;
import runtime.StateHolder;
import scope.AppScope;
import strings.StringUtils;
import ui.text.style.Color2;
import typography.TextStyles;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierScopes;
import ui.VerticalAlignment;
import units.MapPresenterKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Invoked as a two-argument function: the first argument is the `Composer`, the second the
 * change-flag int. Every field is captured from the constructor and only read here; any changes
 * come from the state holders and the remembered actions.
 */
public final class RadarContent implements Function2 {
    public final File cacheFile;
    public final AppScope settings;
    /**
     * Nullable bounds: if either `minLevel` or `maxLevel` is null, the missing-bound notice is
     * shown and the summary surface is not selectable.
     */
    public final Double minLevel;
    public final Double maxLevel;
    /**
     * Frames shown by the summary surface. When the list is empty the surface is not selectable,
     * even if both bounds are present.
     */
    public final List frames;
    public final List errors;
    public final String message;
    public final OneArgFunction callback;
    /**
     * Picks which branch is drawn: when true, the row branch is drawn and the error list is
     * hidden. It is also handed to the `ImportTask` and `LoadTripAction` instances built below.
     */
    public final MutableState expanded;
    public final MutableState error;
    public final AppDataStore onRetry;
    public final AppDataStore onShare;
    /**
     * Read on every composition to decide whether the accent-coloured warning text appears. It is
     * also passed into the remembered actions.
     */
    public final MutableState showWarning;
    /**
     * Holds a `List` of `FileItem`. The summary reads its size, each `sizeBytes` and the first
     * non-null `label`.
     */
    public final MutableState entries;
    public final long durationMillis;

    /**
     * Parameters arrive in a different order from the field declarations. `d` and `d2` become
     * `minLevel` and `maxLevel`, `list` becomes `frames`, and `mutableState4` (the last one)
     * becomes `error`.
     */
    public RadarContent(Double d, Double d2, List list, AppScope appScope, File cacheFile,
            List list2, String message, OneArgFunction oneArgFunction,
            MutableState mutableState, AppDataStore appDataStore, AppDataStore appDataStore2,
            MutableState mutableState2, MutableState mutableState3, long durationMillis,
            MutableState mutableState4) {
        this.minLevel = d;
        this.maxLevel = d2;
        this.frames = list;
        this.settings = appScope;
        this.cacheFile = cacheFile;
        this.errors = list2;
        this.message = message;
        this.callback = oneArgFunction;
        this.expanded = mutableState;
        this.onRetry = appDataStore;
        this.onShare = appDataStore2;
        this.showWarning = mutableState2;
        this.entries = mutableState3;
        this.durationMillis = durationMillis;
        this.error = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to recompose: skip the whole group
        if ((((Number) obj2).intValue() & 3) == 2) {
            // Even when the flags say nothing changed, the body is skipped only if the composer
            // allows skipping. Otherwise it falls through and composes everything again.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Header text in the palette body colour at 75% alpha. Its `ColorScheme` primary text
        // colour is passed as a later argument.
        String strStringResource = StringResources.stringResource(2131427615, composer);
        Color2 color2 = ((ColorScheme) composer.consume(ThemeLocals.contentColorLocal)).primaryText;
        CompositionLocal compositionLocal = LocalColors.colorsLocal;
        Text.text(strStringResource, PaddingKt.padding(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 12, 7),
                BlackColorValue.withAlpha(0.75f, ((ColorPalette) composer.consume(compositionLocal)).bodyColor),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color2,
                composer, 48, 0, 65528);
        // The replaceable group wraps the conditional notice, so the slot layout stays the same
        // whether or not the text is emitted. The `endGroup(false)` after the `if` must match this
        // call.
        composer.startReplaceableGroup(-2084157792);
        Double d = this.maxLevel;
        Double d2 = this.minLevel;
        // A single null bound is enough. For example, `minLevel` 1.0 with `maxLevel` null shows
        // this accent-coloured notice.
        if (d2 == null || d == null) {
            String strStringResource2 = StringResources.stringResource(2131427623, composer);
            long j = ((ColorPalette) composer.consume(compositionLocal)).accentColor;
            Text.text(strStringResource2,
                    PaddingKt.padding(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 12, 7),
                    j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064);
        }
        composer.endGroup(false);
        StateHolder stateHolder = this.expanded;
        VerticalAlignment verticalAlignment = Alignment.centerVertically;
        Object emptyMarker = ComposerConstants.Empty;
        // Expanded branch: emits a full-width row node, filling in the same node-setup steps used
        // for the later nodes.
        if ((Boolean) stateHolder.getValue()) {
            composer.startReplaceableGroup(-184100227);
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            Modifier modifierK = PaddingKt.padding(fillElement, 0.0f, 8, 1);
            RowMeasurePolicy rowMeasurePolicyMeasure = RowPolicies.measure(Arrangement.start, verticalAlignment, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerState currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ModifierScopes.materialize(composer, modifierK);
            NodeFactory nodeFactory = NodeSetters.constructor;
            // Node emission order: start the node, create it on first insertion or reuse the
            // existing one, then set the measure policy, the composition locals, the key hash and
            // the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, rowMeasurePolicyMeasure);
            ComposerKt.set(composer, NodeSetters.setCompositionLocalMap, currentCompositionLocalScope);
            NodeSetter nodeSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion, or when the remembered value differs from
            // the current `compoundKeyHash`. This avoids resetting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                Helpers.setAndBind(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            ComposerKt.set(composer, NodeSetters.setModifier, modifierMaterialize);
            long j2 = 0;
            AppDataStore appDataStore = this.onRetry;
            AppDataStore appDataStore2 = this.onShare;
            // The formatted text takes the current values of `onRetry` and `onShare`, read during
            // this composition, so it reflects them each time it recomposes.
            Text.text(StringResources.stringResource(2131427619, new Object[]{appDataStore.current(), appDataStore2.current()}, composer),
                    null, 0L, 0L, null, TextStyles.body, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131038);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            SpacerComposable.spacer(composer, SizeKt.size(modifierCompanion, 8));
            composer.startReplaceableGroup(1740640914);
            // Nothing is keyed here. The `ActionRunnable2` is built only when the slot still holds
            // the empty marker, so it keeps the two stores captured at that first composition.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new ActionRunnable2(appDataStore2, 6, appDataStore);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endGroup(false);
            Surfaces.clickableSurface((NoArgFunction) objRememberedValue, fillElement, j2, j2, 0,
                    0.0f, null, composer, 54);
            // `endGroup(true)` closes the row node opened by `startNode`. The following
            // `endGroup(false)` closes the replaceable group started for this branch.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-183515846);
            List frames = this.frames;
            // True only when both bounds are non-null and `frames` has at least one element. For
            // example, bounds 1.0 and 5.0 with an empty `frames` list give false.
            boolean zIsSelectable = (d2 == null || d == null || frames.isEmpty()) ? false : true;
            FillElement fillElement2 = SizeKt.FillWholeMaxWidth;
            composer.startReplaceableGroup(-2084129243);
            boolean zChanged = composer.changed(d2);
            // Plain `|` rather than `||` means every `changed` check runs and records its input,
            // even after an earlier one has returned true.
            boolean z = (zChanged | composer.changed(d)) | composer.changedInstance(frames) | composer.changedInstance(this.settings) | composer.changedInstance(this.cacheFile);
            Object objRememberedValue2 = composer.rememberedValue();
            // A new `ImportTask` is built on first composition, or when any of the five checked
            // inputs changed. The state holders and data stores it also receives are not part of
            // that check.
            if (z || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ImportTask(this.minLevel, this.maxLevel, frames, this.settings, this.showWarning, this.expanded, this.onRetry, this.onShare, this.cacheFile, this.entries);
                composer.updateRememberedValue(objRememberedValue2);
            }
            NoArgFunction noArgFunction = (NoArgFunction) objRememberedValue2;
            composer.endGroup(false);
            long j3 = this.durationMillis;
            // `SummaryButtonContent` draws the inside of the surface from the bounds, the frames
            // and `durationMillis`. The computed selectable flag is passed as the third argument.
            Containers.surface(noArgFunction, fillElement2, zIsSelectable, null, null, null, null, null, null,
                    Lambdas.composableLambda(-1893189976, new SummaryButtonContent(d2, d, frames, j3), composer),
                    composer, 805306416, 504);
            composer.endGroup(false);
        }
        composer.startReplaceableGroup(-2084077501);
        // Shown whenever `showWarning` is true, in either branch, padded in the accent colour.
        if ((Boolean) this.showWarning.getValue()) {
            String strStringResource3 = StringResources.stringResource(2131427612, composer);
            long j4 = ((ColorPalette) composer.consume(compositionLocal)).accentColor;
            Text.text(strStringResource3,
                    PaddingKt.padding(ModifierCompanion.instance, 0.0f, 8, 0.0f, 0.0f, 13),
                    j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(-2084068966);
        List errors = this.errors;
        // The error block needs at least one error and `expanded` false. For example, three errors
        // while expanded show nothing here.
        if (!errors.isEmpty() && !(Boolean) stateHolder.getValue()) {
            SpacerComposable.spacer(composer, SizeKt.size(ModifierCompanion.instance, 12));
            // The string resource receives the error count. With three errors, the integer 3 is
            // passed as its argument.
            Text.text(StringResources.stringResource(2131427626, new Object[]{Integer.valueOf(errors.size())}, composer),
                    null, ((ColorPalette) composer.consume(compositionLocal)).accentColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ColorScheme) composer.consume(ThemeLocals.contentColorLocal)).primaryText,
                    composer, 0, 0, 65530);
            SpacerComposable.spacer(composer, SizeKt.size(ModifierCompanion.instance, 8));
            composer.startReplaceableGroup(-2084057050);
            // `LoadTripAction` is rebuilt only when `errors`, `settings` or `cacheFile` changes
            // instance, or on first composition.
            boolean zChangedInstance = composer.changedInstance(errors) | composer.changedInstance(this.settings) | composer.changedInstance(this.cacheFile);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new LoadTripAction(errors, this.settings, this.showWarning, this.expanded, this.onRetry, this.onShare, this.cacheFile, this.entries);
                composer.updateRememberedValue(objRememberedValue3);
            }
            NoArgFunction noArgFunction2 = (NoArgFunction) objRememberedValue3;
            composer.endGroup(false);
            // This surface passes `false` as its third argument. `WarningListContent` draws the
            // errors inside it.
            Containers.surface(noArgFunction2, SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, null,
                    Lambdas.composableLambda(-590144095, new WarningListContent(errors, 0), composer),
                    composer, 805306416, 508);
        }
        composer.endGroup(false);
        Containers.spacer(PaddingKt.padding(ModifierCompanion.instance, 0.0f, 16, 1), 0.0f, 0L, composer, 6, 6);
        Text.text(StringResources.stringResource(2131427640, composer), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                ((ColorScheme) composer.consume(ThemeLocals.contentColorLocal)).secondaryText,
                composer, 0, 0, 65534);
        List list = (List) this.entries.getValue();
        HorizontalAlignment horizontal = Alignment.centerHorizontally;
        // With no entries, only a placeholder text at 60% body-colour alpha is drawn, and the
        // column below is skipped.
        if (list.isEmpty()) {
            composer.startReplaceableGroup(-180220205);
            String strStringResource4 = StringResources.stringResource(2131427624, composer);
            long j5 = ((ColorPalette) composer.consume(compositionLocal)).bodyColor;
            Text.text(strStringResource4,
                    PaddingKt.padding(ModifierCompanion.instance, 0.0f, 4, 0.0f, 0.0f, 13),
                    BlackColorValue.withAlpha(0.6f, j5), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-179938260);
            Iterator it = ((List) this.entries.getValue()).iterator();
            // Sums `sizeBytes` into a `long` so large totals do not overflow `int`. For example,
            // 1,500,000 and 600,000 bytes give 2,100,000. That is 2.0027 MB; times 10 is 20.027,
            // ceiling 21, shown as 2.1.
            long j6 = 0;
            while (it.hasNext()) {
                j6 += ((FileItem) it.next()).sizeBytes;
            }
            // Collects every non-null label. Only the first one is used, shortened with
            // `truncate(10, …)`; if none exist the label line is not drawn.
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : (List) this.entries.getValue()) {
                String str = ((FileItem) obj3).label;
                if (str != null) {
                    arrayList.add(str);
                }
            }
            String str2 = (String) ListUtils.firstOrNull(arrayList);
            String strTruncate = str2 != null ? StringUtils.truncate(10, str2) : null;
            Modifier modifierM = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0f, 6, 0.0f, 0.0f, 13);
            // Outer full-width column with centred horizontal alignment. Its inner row takes the
            // weight created below.
            ColumnMeasurePolicy columnMeasurePolicyMeasure = ColumnPolicies.measure(Arrangement.top, horizontal, composer, 54);
            int compoundKeyHash2 = composer.compoundKeyHash;
            ComposerState currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ModifierScopes.materialize(composer, modifierM);
            NodeFactory nodeFactory2 = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter2 = NodeSetters.setMeasurePolicy;
            ComposerKt.set(composer, nodeSetter2, columnMeasurePolicyMeasure);
            NodeSetter nodeSetterLocals = NodeSetters.setCompositionLocalMap;
            ComposerKt.set(composer, nodeSetterLocals, currentCompositionLocalScope2);
            NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                Helpers.setAndBind(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter3);
            }
            NodeSetter nodeSetter4 = NodeSetters.setModifier;
            ComposerKt.set(composer, nodeSetter4, modifierMaterialize2);
            ModifierFactories modifierFactories = ModifierFactories.instance;
            ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
            // The inner row is weighted within the column, using the `true` flag given to
            // `weight`.
            Modifier modifierWeight = modifierFactories.weight(modifierCompanion2, true);
            RowMeasurePolicy rowMeasurePolicyMeasure2 = RowPolicies.measure(Arrangement.start, verticalAlignment, composer, 0);
            int compoundKeyHash3 = composer.compoundKeyHash;
            ComposerState currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize3 = ModifierScopes.materialize(composer, modifierWeight);
            // The inner row reuses the column's node factory and setters, and follows the same
            // create-or-reuse and key-hash steps.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, nodeSetter2, rowMeasurePolicyMeasure2);
            ComposerKt.set(composer, nodeSetterLocals, currentCompositionLocalScope3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                Helpers.setAndBind(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter3);
            }
            ComposerKt.set(composer, nodeSetter4, modifierMaterialize3);
            // Entry count and total size in MB, rounded up to one decimal
            Text.text(StringResources.stringResource(2131427641, new Object[]{Integer.valueOf(((List) this.entries.getValue()).size()), Double.valueOf(Math.ceil((j6 / 1048576.0d) * 10.0d) / 10.0d)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.startReplaceableGroup(-599258474);
            // Wrapped in its own replaceable group so the slots stay aligned whether or not a
            // label exists.
            if (strTruncate != null) {
                String strStringResource5 = StringResources.stringResource(2131427613, new Object[]{strTruncate}, composer);
                long jTextSizeSp = MapPresenterKt.textSizeSp(12);
                long j7 = ((ColorPalette) composer.consume(compositionLocal)).bodyColor;
                Text.text(strStringResource5, null, BlackColorValue.withAlpha(0.6f, j7), jTextSizeSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            // Closes the inner row node. The column node is closed by the `endGroup(true)` after
            // the list call, then the replaceable group by `endGroup(false)`.
            composer.endGroup(true);
            composer.startReplaceableGroup(1740801545);
            // `MultiStepAction` is keyed only on `settings` and `cacheFile`. The `entries` holder
            // is captured as an object, so later changes to its value do not rebuild the action.
            boolean zChangedInstance2 = composer.changedInstance(this.settings) | composer.changedInstance(this.cacheFile);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new MultiStepAction(this.settings, this.cacheFile, this.entries, 5);
                composer.updateRememberedValue(objRememberedValue4);
            }
            NoArgFunction noArgFunction3 = (NoArgFunction) objRememberedValue4;
            composer.endGroup(false);
            // The list container takes the remembered action and the shared `pageLambda` as its
            // content.
            Containers.list(noArgFunction3, null, false, null, null, null, null, null, null,
                    ComposableLambdas.pageLambda, composer, 805306368, 510);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        Containers.spacer(PaddingKt.padding(ModifierCompanion.instance, 0.0f, 16, 1), 0.0f, 0L, composer, 6, 6);
        // Renders `message` with `callback` through the shared `messageAction` helper.
        SettingsScreens.messageAction(this.message, this.callback, composer, 0);
        Containers.spacer(PaddingKt.padding(ModifierCompanion.instance, 0.0f, 16, 1), 0.0f, 0L, composer, 6, 6);
        String strStringResource7 = StringResources.stringResource(2131427608, composer);
        long jTextSizeSp3 = MapPresenterKt.textSizeSp(12);
        long j9 = ((ColorPalette) composer.consume(compositionLocal)).bodyColor;
        Text.text(strStringResource7, null, BlackColorValue.withAlpha(0.6f, j9),
                jTextSizeSp3, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3072, 0, 131058);
        // The closing row (divider, spacer and a small text) appears only while the `error` state
        // holds null.
        if (this.error.getValue() == null) {
            Modifier modifierM2 = PaddingKt.padding(ModifierCompanion.instance, 0.0f, 12, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnMeasurePolicyMeasure3 = ColumnPolicies.measure(Arrangement.center, horizontal, composer, 48);
            int compoundKeyHash4 = composer.compoundKeyHash;
            ComposerState currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize4 = ModifierScopes.materialize(composer, modifierM2);
            NodeFactory nodeFactory3 = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory3);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicyMeasure3);
            ComposerKt.set(composer, NodeSetters.setCompositionLocalMap, currentCompositionLocalScope4);
            NodeSetter nodeSetter5 = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                Helpers.setAndBind(compoundKeyHash4, composer, compoundKeyHash4, nodeSetter5);
            }
            ComposerKt.set(composer, NodeSetters.setModifier, modifierMaterialize4);
            // A 14-unit divider is followed by an 8-unit-wide spacer before the 12-size text.
            Surfaces.divider(SizeKt.size(ModifierCompanion.instance, 14), 0L, 0.0f, 0L, 0, composer, 6, 30);
            SpacerComposable.spacer(composer, SizeKt.width(ModifierCompanion.instance, 8));
            String strStringResource6 = StringResources.stringResource(2131427614, composer);
            long jTextSizeSp2 = MapPresenterKt.textSizeSp(12);
            long j8 = ((ColorPalette) composer.consume(compositionLocal)).bodyColor;
            Text.text(strStringResource6, null, BlackColorValue.withAlpha(0.6f, j8),
                    jTextSizeSp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            composer.endGroup(true);
        }
        // The function result is always `Unit`; everything is done as emitted side effects on the
        // composer.
        return Unit.INSTANCE;
    }
}
