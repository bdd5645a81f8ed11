/*
 * Renders one of several composable blocks chosen by the kind number, so one Function2 type can
 * stand in for different screen pieces. Kinds 0 and 1 build a top bar from remembered toolbar and
 * scaffold lambdas. Kind 2 lays out a column of upload status text, and kind 3 shows a text button
 * only when a label is present. Kind 4 builds a titled top bar with an icon action, and any other
 * kind shows a confirm text button. The three untyped fields hold different objects for each kind,
 * so a constructor must pair each kind with the field types its branch casts to.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import layout.SizeKt;
import app.route.ButtonContentHolder;
import app.route.NodeHelpers;
import kotlin.Unit;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import forms.FormContentSource;
import functions.Function2;
import functions.NoArgFunction;
import functions.OneArgFunction;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.SpacerComposable;
import material.ActionComposables;
import material.Scaffolds;
import material.Text;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import res.StringResources;
import runtime.AppDataStore;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NodeUpdates;
import runtime.PermissionDenied;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierScopes;
import vector.ImageVector;

public final class ComposableBlock implements Function2 {
    /**
     * Holds a different object for each kind: the OneArgFunction callback for kind 0 and the
     * default branch, a MutableState for kind 1, an AppDataStore for kind 2, a G.b0_2 for kind 3
     * and the ImageVector icon for kind 4.
     */
    public final Object handler;
    /**
     * Holds a NoArgFunction for kinds 0, 1 and 4, the UploadPlan for kind 2, a ButtonContentHolder
     * for kind 3 and a MutableState in the default branch.
     */
    public final Object state;
    /**
     * Holds a FormContentSource for kind 0, a NoArgFunction for kind 1, an AppDataStore for kind
     * 2, the Context for kind 3, the title String for kind 4 and a MutableState in the default
     * branch.
     */
    public final Object label;
    /**
     * Selects the branch in invoke; any value other than 0 to 4, including the 5 set by the
     * callback constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Stores the title in label, the content function in state and the icon in handler, which is
     * the layout that case 4 casts back out.
     */
    public ComposableBlock(String title, NoArgFunction content, ImageVector handler) {
        this.kind = 4;
        this.label = title;
        this.state = content;
        this.handler = handler;
    }

    /**
     * Kind 5 has no case of its own, so the default branch reads total from state and sent from
     * label as the two MutableStates it hands to MultiStepAction.
     */
    public ComposableBlock(OneArgFunction callback, MutableState total, MutableState sent) {
        this.kind = 5;
        this.handler = callback;
        this.state = total;
        this.label = sent;
    }

    /**
     * General form for kinds 0 to 3 and the default branch; ratingState fills state and
     * commentState fills label. Objects that do not match the chosen kind's casts make invoke
     * throw ClassCastException.
     */
    public ComposableBlock(Object ratingState, Object commentState, Object handler, int i) {
        kind = i;
        state = ratingState;
        label = commentState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        switch (kind) {
            case 0: {

                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the whole group is skipped and its earlier output is kept; otherwise
                // the branch composes again.
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableLambda $this$Scaffold2 = ScopeHolder.titleContent;
                    NoArgFunction handler = (NoArgFunction) this.state;

                    // rememberLambda with a fixed number keeps the toolbar lambda stable across
                    // recompositions; ToolbarContent variant 0 wraps the state function.
                    final ComposableLambda $this$Column$iv$iv = ComposableLambdas.rememberLambda(
                            -167609213, new ToolbarContent((U1.a) handler, 0), composer2);

                    FormContentSource formContentSource = (FormContentSource) this.label;
                    OneArgFunction callback = (OneArgFunction) this.handler;
                    // ScaffoldLambda variant 0 gets the form source and the callback. It is
                    // remembered under its own number and passed to topBar after the title content
                    // and the toolbar lambda.
                    ScaffoldLambda b = new ScaffoldLambda(formContentSource, 0, callback);

                    Scaffolds.topBar($this$Scaffold2, null, $this$Column$iv$iv, ComposableLambdas.rememberLambda(
                            1159540588, b, composer2), 0.0f, null, null, composer2, 3462, 242);

                }
                break;
            }
            case 1: {
                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same shape as kind 0, but with SecondaryScopeHolder's title, ToolbarContent
                    // variant 5 and ScaffoldLambda variant 3. Those are fed by the label function
                    // and the MutableState handler, and the remembered lambdas use their own
                    // numbers.
                    ComposableLambda $this$Scaffold2 = SecondaryScopeHolder.titleContent;
                    NoArgFunction handler = (NoArgFunction) this.state;
                    ComposableLambda $this$Column$iv$iv = ComposableLambdas.rememberLambda(
                            1527624107, new ToolbarContent((U1.a) handler, 5), composer2);

                    NoArgFunction label1 = (NoArgFunction) this.label;
                    MutableState handler2 = (MutableState) this.handler;
                    ScaffoldLambda b = new ScaffoldLambda(label1, 3, handler2);
                    Scaffolds.topBar($this$Scaffold2, null, $this$Column$iv$iv, ComposableLambdas.rememberLambda(
                            -1382705196, b, composer2), 0.0f, null, null, composer2, 3462, 242);
                }
                break;
            }
            case 2: {
                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion receiver$iv = ModifierCompanion.INSTANCE;
                    // Column node: measure policy, locals, key hash and modifier
                    ColumnMeasurePolicy measurePolicy$iv = ColumnPolicies.columnMeasurePolicy(
                            Arrangements.top, Alignments.start, composer2, 0);
                    int currentCompoundKeyHash$iv = composer2.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap$iv = composer2.composerState();
                    Modifier materialized$iv = ModifierScopes.materialize(composer2, receiver$iv);
                    ComposeNodeCompanion.companion.getClass();
                    NodeConstructor constructor$iv = ComposeNode.constructor;
                    // Opens the column node. A new node is created only while inserting; otherwise
                    // the existing node is reused. The matching close is the
                    // endReplaceableGroup(true) at the end of this branch.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor$iv);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(composer2, ComposeNode.setMeasurePolicy, measurePolicy$iv);
                    NodeUpdates.set(composer2, ComposeNode.setLocalMap, compositionLocalMap$iv);
                    NodeSetter block$iv$iv = ComposeNode.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compound key hash, so an unchanged node is not
                    // updated again.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompoundKeyHash$iv)) {
                        NodeHelpers.updateKeyHash(currentCompoundKeyHash$iv, composer2, currentCompoundKeyHash$iv, block$iv$iv);
                    }
                    NodeUpdates.set(composer2, ComposeNode.setModifier, materialized$iv);

                    // Picks one of three formatted strings from the plan's lists. If missing is
                    // empty, the outdated count is used; if outdated is empty, the missing count
                    // is used; otherwise both are used. For example, 2 missing and 3 outdated give
                    // the third string with arguments 2 and 3. If both lists are empty, the first
                    // branch runs with 0.
                    final UploadPlan upload = (UploadPlan) this.state;
                    String text;

                    final ArrayList missing = upload.missing;
                    final boolean empty = missing.isEmpty();
                    final List outdated = upload.outdated;
                    if (empty) {
                        // Each branch sits in its own replaceable group with a distinct number, so
                        // switching branches replaces the group's slot contents instead of reusing
                        // another branch's.
                        composer2.startReplaceableGroup(-1267337820);
                        text = StringResources.formattedStringResource(2131427638,
                                new Object[]{Integer.valueOf(outdated.size())}, composer2);
                        composer2.endReplaceableGroup(false);
                    } else if (outdated.isEmpty()) {
                        composer2.startReplaceableGroup(-1267333083);
                        text = StringResources.formattedStringResource(2131427620,
                                new Object[]{Integer.valueOf(missing.size())}, composer2);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1267329853);
                        text = StringResources.formattedStringResource(2131427621,
                                new Object[]{Integer.valueOf(missing.size()), Integer.valueOf(outdated.size())}, composer2);
                        composer2.endReplaceableGroup(false);
                    }
                    Text.show(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                    // This group wraps the optional block so the slot layout stays the same
                    // whether or not the block is shown.
                    composer2.startReplaceableGroup(-1267321650);
                    final AppDataStore missingCounter = (AppDataStore) this.label;
                    // A negative value in the label store hides the spacer and the second line.
                    // Zero or more shows a 12-unit spacer followed by a string formatted with the
                    // label store's value and then the handler store's value.
                    if (missingCounter.getIntValue() >= 0) {
                        Modifier label = SizeKt.height(receiver$iv, 12);

                        SpacerComposable.spacer(composer2, label);
                        text = StringResources.formattedStringResource(
                                2131427619,
                                new Object[]{missingCounter.getIntValue(), ((AppDataStore) this.handler).getIntValue()}, composer2);
                        Text.show(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);

                    }

                    composer2.endReplaceableGroup(false);

                    // Closes the column node opened above; every inner group must already be
                    // closed before this call.
                    composer2.endReplaceableGroup(true);
                }
                break;
            }
            case 3: {
                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 3 renders nothing and opens no group when the holder's label is null.
                    ButtonContentHolder s = (ButtonContentHolder) this.state;
                    String label = s.label;
                    if (label != null) {
                        composer2.startReplaceableGroup(-1267102127);
                        Context context$iv = (Context) this.label;
                        // The action is rebuilt on first composition or when the Context instance
                        // or the label changes. Otherwise the remembered MultiStepAction is
                        // reused, so the button keeps the same click handler.
                        boolean invalid$iv = composer2.changedInstance(context$iv) | composer2.changed(label);
                        Object it$iv = composer2.rememberedValue();
                        if (invalid$iv || it$iv == PermissionDenied.empty) {

                            MultiStepAction create$iv = new MultiStepAction((G.b0_2) this.handler, context$iv, label);
                            it$iv = create$iv;
                            composer2.updateRememberedValue(it$iv);
                        }

                        composer2.endReplaceableGroup(false);

                        // The button's content is the shared settingsHeader lambda from
                        // ComposableSingletons.
                        ActionComposables.textButton((NoArgFunction) it$iv, null, false, null,
                                null, null, null, null, null, ComposableSingletons.settingsHeader,
                                composer2, 805306368, 510);

                    }
                }
                break;
            }
            default: {
                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(523083255);

                    OneArgFunction callback = (OneArgFunction) this.handler;
                    // Only the callback invalidates this action. The two state objects are
                    // captured when MultiStepAction variant 9 is first built and are not checked
                    // again afterwards.
                    boolean invalid$iv = composer2.changed(callback);
                    Object it$iv = composer2.rememberedValue();
                    if (invalid$iv || it$iv == PermissionDenied.empty) {
                        MutableState ratingState = (MutableState) this.state;
                        MutableState commentState = (MutableState) this.label;
                        MultiStepAction runnable = new MultiStepAction((U1.c_2) callback, (G.b0_2) ratingState, commentState, 9);
                        it$iv = runnable;
                        composer2.updateRememberedValue(it$iv);
                    }

                    composer2.endReplaceableGroup(false);

                    // The confirm button's content is ThemeTokens.confirmLabel, and its click
                    // handler is the remembered action.
                    ActionComposables.textButton((NoArgFunction) it$iv, null, false, null,
                            null, null, null, null, null, ThemeTokens.confirmLabel,
                            composer2, 805306368, 510);
                }

                break;
            }

            case 4: {
                final Composer composer2 = (Composer) composer;
                final int intValue = ((Number) it).intValue();
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title text goes through TextComposable variant 1, and Composable3
                    // variant 2 binds the content function to the icon. Both are remembered under
                    // fixed numbers and handed to topBar as the first and third arguments.
                    String text = (String) this.label;

                    TextComposable c = new TextComposable(text, 1);
                    final ComposableLambda a2 = ComposableLambdas.rememberLambda(1154291962, c, composer2);

                    ImageVector vector = (ImageVector) this.handler;
                    final NoArgFunction $this$Scaffold5 = (NoArgFunction) this.state;
                    Composable3 b = new Composable3($this$Scaffold5, vector, 2);

                    ComposableLambda c2 = ComposableLambdas.rememberLambda(-193841608, b, composer2);
                    Scaffolds.topBar(a2, null, c2, null, 0.0f, null, null, composer2, 390, 250);
                }
                break;
            }

        }

        // Every branch ends here and returns Unit, whether it composed or skipped.
        return Unit.INSTANCE;
    }
}
