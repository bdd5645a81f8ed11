/*
 * One ComposeLambda3 class whose $r8$classId, fixed at construction, selects which of eight
 * composable bodies invoke runs. $result supplies that body's data: a position fix, a BMS type, a
 * craft hint, a charge state, a GPS state, a range estimate, an action target or a warning string.
 * Each body first decides whether it may skip, then emits layout nodes and text through the
 * Composer it receives. Node-emitting bodies keep one call order: start a reusable node, create or
 * reuse it, set measure policy, composition locals, key hash and modifier, add children, then
 * close it with endGroup(true).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import kotlin.Unit;
import functions.ComposeLambda3;
import functions.NoArgFunction;
import layout.FillElement;

import app.battery.BmsType;
import app.battery.ChargeState;
import app.battery.RangeEstimate;
import app.position.PositionFix;
import app.route.Helpers;
import app.settings.CraftType;
import app.util.UtilsKt;
import activity.ActionTarget;
import material.ColorScheme;
import material.IconButtons;
import material.LocalColors;
import material.ThemeLocals;
import material.Text;
import material.Typography;
import font.FontWeight;
import resources.StringResources;
import graphics.BlackColorValue;
import textstyle.TextStyle;
import layout.Arrangement;
import layout.Box;
import layout.Column;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.Row;
import layout.RowMeasurePolicy;
import layout.RowScope;
import location.GpsState;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CardContentLambda implements ComposeLambda3 {
    /**
     * Chooses the branch in invoke: values 0 to 6 each have their own case, and any other value
     * runs the default warning card.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Cast to the chosen branch's type when invoked, so a value that does not match $r8$classId
     * fails with ClassCastException at that point.
     */
    public final /* synthetic */ Object $result;

    public /* synthetic */ CardContentLambda(int i, Object obj) {
        this.$r8$classId = i;
        this.$result = obj;
    }

    /**
     * Receives the receiver scope, the Composer and the changed-flags int, and always returns
     * Unit.
     */
    @Override // functions.ComposeLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            // Position card: a column padded by 16 and spaced by 8, holding a status title and two
            // action buttons.
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Skips only when the flags masked with 17 equal 16 and the composer allows
                // skipping. Flags of 16 give 16 and may skip, while flags of 17 give 17 and always
                // recompose. Every other branch repeats this check.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, 16);
                    ColumnMeasurePolicy columnPolicy = Column.measurePolicy(Arrangement.spacedBy(8), Alignment.columnAlignment, composer, 6);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    Modifier modifier = Modifiers.materialize(composer, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    // The node must be started before any updateNode call. inserting decides
                    // between building a new node from the factory and reusing the existing one
                    // during recomposition.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(composer, NodeOps.setMeasurePolicy, columnPolicy);
                    ComposerKt.updateNode(composer, NodeOps.setLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        Helpers.setAndBind(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer, NodeOps.setModifier, modifier);
                    PositionFix fix = (PositionFix) this.$result;
                    // The two replaceable groups carry different keys, so the composer treats the
                    // valid and invalid titles as different content. Each group is closed with
                    // endGroup(false) before the buttons are emitted.
                    if (fix.valid) {
                        composer.startReplaceableGroup(1949640320);
                        String stringResource = StringResources.stringResource(2131427344, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleStyle;
                        FontWeight weight = FontWeight.EMPHASIS;
                        // The valid-fix title uses the scheme's accent colour and
                        // FontWeight.EMPHASIS on the typography's title style.
                        Text.text(stringResource, null, ((ColorScheme) composer.consume(LocalColors.colorScheme)).accent, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1950047009);
                        String stringResource = StringResources.stringResource(2131427346, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleStyle;
                        // The fallback title uses the primary colour with the default weight and
                        // the same title style.
                        Text.text(stringResource, null, ((ColorScheme) composer.consume(LocalColors.colorScheme)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                    // Accuracy goes through UtilsKt.formatDecimal, while altitude is concatenated
                    // as it is; both get a metre suffix.
                    AppActions.actionButton(StringResources.stringResource(2131427343, composer), UtilsKt.formatDecimal(fix.accuracy) + " m", composer, 0);
                    AppActions.actionButton(StringResources.stringResource(2131427348, composer), fix.altitude + " m", composer, 0);
                    // Closes the column node opened by startReusableNode, after both buttons have
                    // been added as its children.
                    composer.endGroup(true);
                }
                return unit;
            }
            // Text-button content that shows the BmsType's displayName with default text styling.
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text(((BmsType) this.$result).displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CraftHint craftHint = (CraftHint) this.$result;
                    CraftType canoe = CraftType.CANOE;
                    // Picks the first string resource only when the hint's craft is
                    // CraftType.CANOE. Every other craft, null included, gets the second.
                    Text.text(StringResources.stringResource(craftHint.craft == canoe ? 2131427666 : 2131427667, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            }
            // Charge card: a column padded by 16 and spaced by 10, holding a header and two
            // full-width rows of label and value pairs.
            case 3: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                if ((intValue & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, 16);
                    ColumnMeasurePolicy columnPolicy = Column.measurePolicy(Arrangement.spacedBy(10), Alignment.columnAlignment, composer4, 6);
                    int compoundKeyHash = composer4.compoundKeyHash;
                    CompositionLocalMap localMap = composer4.currentCompositionLocalScope();
                    Modifier modifier = Modifiers.materialize(composer4, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    // The setters are held in locals so the same setter objects serve the column
                    // and both rows below.
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    ComposerKt.updateNode(composer4, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    ComposerKt.updateNode(composer4, setLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash)) {
                        Helpers.setAndBind(compoundKeyHash, composer4, compoundKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    ComposerKt.updateNode(composer4, setModifier, modifier);
                    String stringResource2 = StringResources.stringResource(2131427437, composer4);
                    TextStyle headerStyle = ((Typography) composer4.consume(ThemeLocals.typography)).headerStyle;
                    Text.text(stringResource2, null, ((ColorScheme) composer4.consume(LocalColors.colorScheme)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer4, 0, 0, 65530);
                    // This element is materialized separately for each row, giving both rows the
                    // same width modifier.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    HorizontalArrangement rowArrangement = Arrangement.rowArrangement;
                    VerticalAlignment rowAlignment = Alignment.rowAlignment;
                    RowMeasurePolicy rowPolicy = Row.measurePolicy(rowArrangement, rowAlignment, composer4, 6);
                    int rowKeyHash = composer4.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer4.currentCompositionLocalScope();
                    Modifier rowModifier = Modifiers.materialize(composer4, fillMaxWidth);
                    // The first row starts while the column node is still open, so it becomes the
                    // column's child; it reuses the same factory and setters.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.updateNode(composer4, setMeasurePolicy, rowPolicy);
                    ComposerKt.updateNode(composer4, setLocalMap, rowLocalMap);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), rowKeyHash)) {
                        Helpers.setAndBind(rowKeyHash, composer4, rowKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer4, setModifier, rowModifier);
                    String currentLabel = StringResources.stringResource(2131427433, composer4);
                    ChargeState chargeState = (ChargeState) this.$result;
                    // Charge current is formatted with an A unit, and state of charge gets a
                    // percent sign.
                    AppActions.valueRow(currentLabel, AppActions.formatAmps(chargeState.chargeCurrent, "A"), false, false, composer4, 0, 12);
                    AppActions.valueRow(StringResources.stringResource(2131427773, composer4), chargeState.soc + " %", false, false, composer4, 0, 12);
                    // Closes the first row. The second row must start after this call so that it
                    // becomes a sibling of the first rather than its child.
                    composer4.endGroup(true);
                    RowMeasurePolicy secondRowPolicy = Row.measurePolicy(rowArrangement, rowAlignment, composer4, 6);
                    int secondRowKeyHash = composer4.compoundKeyHash;
                    CompositionLocalMap secondRowLocalMap = composer4.currentCompositionLocalScope();
                    Modifier secondRowModifier = Modifiers.materialize(composer4, fillMaxWidth);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.updateNode(composer4, setMeasurePolicy, secondRowPolicy);
                    ComposerKt.updateNode(composer4, setLocalMap, secondRowLocalMap);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), secondRowKeyHash)) {
                        Helpers.setAndBind(secondRowKeyHash, composer4, secondRowKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer4, setModifier, secondRowModifier);
                    String hoursLabel = StringResources.stringResource(2131427443, composer4);
                    Number hoursToFull = chargeState.hoursToFull;
                    // Hours to full are converted to milliseconds before formatting, so 1.5
                    // becomes 5400000; a null value shows two dashes.
                    AppActions.valueRow(hoursLabel, hoursToFull != null ? AppActions.formatDurationMs((long) (hoursToFull.doubleValue() * 3600000)) : "--", true, false, composer4, 384, 8);
                    String stringResource3 = StringResources.stringResource(2131427434, composer4);
                    Number fullAtEpochMs = chargeState.fullAtEpochMs;
                    String format;
                    // A known full-charge time is shown as 24-hour hours and minutes in the
                    // default locale and time zone; otherwise two dashes are shown.
                    if (fullAtEpochMs != null) {
                        long longValue = fullAtEpochMs.longValue();
                        format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(longValue));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    } else {
                        format = "--";
                    }
                    AppActions.valueRow(stringResource3, format, true, false, composer4, 384, 8);
                    composer4.endGroup(true);
                    // The previous endGroup closed the second row and this one closes the column,
                    // balancing the three startReusableNode calls.
                    composer4.endGroup(true);
                }
                return unit;
            }
            // GPS card: a padded box whose only child is the panel that AppActions.gpsPanel builds
            // from the GpsState.
            case 4: {
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Card");
                if ((intValue & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 16);
                    MeasurePolicy boxPolicy = Box.measurePolicy(Alignment.boxAlignment, false);
                    int compoundKeyHash = composer5.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer5.currentCompositionLocalScope();
                    Modifier modifier = Modifiers.materialize(composer5, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.updateNode(composer5, NodeOps.setMeasurePolicy, boxPolicy);
                    ComposerKt.updateNode(composer5, NodeOps.setLocalMap, currentCompositionLocalScope);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), compoundKeyHash)) {
                        Helpers.setAndBind(compoundKeyHash, composer5, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer5, NodeOps.setModifier, modifier);
                    // The panel is emitted inside the open box node, so it is positioned by the
                    // box measure policy built with Alignment.boxAlignment.
                    AppActions.gpsPanel((GpsState) this.$result, composer5, 48);
                    composer5.endGroup(true);
                }
                return unit;
            }
            // Range card: a single padded row with the remaining distance and the remaining time.
            case 5: {
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$Card");
                if ((intValue & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 16);
                    RowMeasurePolicy rowPolicy = Row.measurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composer6, 6);
                    int compoundKeyHash = composer6.compoundKeyHash;
                    CompositionLocalMap localMap = composer6.currentCompositionLocalScope();
                    Modifier modifier = Modifiers.materialize(composer6, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.updateNode(composer6, NodeOps.setMeasurePolicy, rowPolicy);
                    ComposerKt.updateNode(composer6, NodeOps.setLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), compoundKeyHash)) {
                        Helpers.setAndBind(compoundKeyHash, composer6, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer6, NodeOps.setModifier, modifier);
                    String rangeLabel = StringResources.stringResource(2131427378, composer6);
                    RangeEstimate rangeEstimate = (RangeEstimate) this.$result;
                    String formatKm;
                    // Falls back to two dashes when there is no estimate or formatKm returns null.
                    // Otherwise km is first scaled by 1000, so 12.5 becomes 12500.0.
                    if (rangeEstimate == null || (formatKm = AppActions.formatKm(rangeEstimate.km * 1000.0d)) == null) {
                        formatKm = "--";
                    }
                    AppActions.valueRow(rangeLabel, formatKm, true, false, composer6, 384, 8);
                    // Remaining hours use the same hours-to-milliseconds conversion as the charge
                    // card, and a null estimate shows two dashes.
                    AppActions.valueRow(StringResources.stringResource(2131427379, composer6), rangeEstimate != null ? AppActions.formatDurationMs((long) (rangeEstimate.hours * 3600000)) : "--", true, false, composer6, 384, 8);
                    composer6.endGroup(true);
                }
                return unit;
            }
            // Top app bar action: an icon button whose callback is remembered for each
            // ActionTarget.
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((intValue & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    composer7.startReplaceableGroup(32530323);
                    ActionTarget actionTarget = (ActionTarget) this.$result;
                    boolean changed = composer7.changed(actionTarget);
                    Object rememberedValue = composer7.rememberedValue();
                    // A new PanelEntry is built only when the target changed or nothing is
                    // remembered yet. Recompositions with the same target therefore keep the same
                    // callback instance.
                    if (changed || rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new PanelEntry(actionTarget, 0);
                        composer7.updateRememberedValue(rememberedValue);
                    }
                    NoArgFunction noArgFunction = (NoArgFunction) rememberedValue;
                    composer7.endGroup(false);
                    // The remembered callback and ScreenLambdas.navigationIcon are handed to
                    // IconButtons.iconButton after the replaceable group is closed.
                    IconButtons.iconButton(noArgFunction, null, false, null, null, ScreenLambdas.navigationIcon, composer7, 196608, 30);
                }
                return unit;
            }
            // Reached for any $r8$classId outside 0 to 6. This warning card's title is the $result
            // string, which must not be null, because concat would then throw.
            default: {
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope5, "$this$Card");
                if ((intValue & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, 16);
                    ColumnMeasurePolicy columnPolicy = Column.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer8, 0);
                    int compoundKeyHash = composer8.compoundKeyHash;
                    CompositionLocalMap localMap = composer8.currentCompositionLocalScope();
                    Modifier modifier = Modifiers.materialize(composer8, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(factory);
                    } else {
                        composer8.useNode();
                    }
                    ComposerKt.updateNode(composer8, NodeOps.setMeasurePolicy, columnPolicy);
                    ComposerKt.updateNode(composer8, NodeOps.setLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), compoundKeyHash)) {
                        Helpers.setAndBind(compoundKeyHash, composer8, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.updateNode(composer8, NodeOps.setModifier, modifier);
                    // Prefixes the warning sign to the message and draws it in the scheme's
                    // warning colour with the title style.
                    String str = "⚠ ".concat((String) this.$result);
                    CompositionLocal colorsLocal = LocalColors.colorScheme;
                    long warning = ((ColorScheme) composer8.consume(colorsLocal)).warning;
                    CompositionLocal typographyLocal = ThemeLocals.typography;
                    Text.text(str, null, warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer8.consume(typographyLocal)).titleStyle, composer8, 0, 0, 65530);
                    // The explanatory line uses the warning colour passed through withAlpha with
                    // 0.85, together with the body style.
                    Text.text(StringResources.stringResource(2131427337, composer8), null, BlackColorValue.withAlpha(0.85f, ((ColorScheme) composer8.consume(colorsLocal)).warning), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer8.consume(typographyLocal)).bodyStyle, composer8, 0, 0, 65530);
                    composer8.endGroup(true);
                }
                return unit;
            }
        }
    }
}
