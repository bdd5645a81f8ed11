/*
 * Holds shared composable lambdas, each built once in the static initializer by wrapping a
 * ScreenContent2 or ButtonContentLambda instance in a ComposableLambda. Other code reads these
 * fields directly, as ComposableBlock does with settingsHeader, so the same instances are used by
 * every caller.
 */
package app.ui;

import composables.ComposableLambda;

/**
 * Abstract and made only of static members, so it is never instantiated and only groups the
 * fields.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda topBarTitle;
    public static final ComposableLambda topBarActions;
    public static final ComposableLambda dialogText;
    /**
     * Also published under the alias actionIconContent, so both names refer to the same instance.
     */
    public static final ComposableLambda dialogButtons;
    public static final ComposableLambda listItem;
    public static final ComposableLambda listHeader;
    public static final ComposableLambda emptyState;
    public static final ComposableLambda errorState;
    public static final ComposableLambda loadingState;
    public static final ComposableLambda settingsRow;
    /**
     * Used by ComposableBlock kind 3 as the content of its text button.
     */
    public static final ComposableLambda settingsHeader;
    public static final ComposableLambda settingsSwitch;
    public static final ComposableLambda aboutText;
    public static final ComposableLambda aboutLinks;
    public static final ComposableLambda footer;
    public static final ComposableLambda divider;

    static {
        // Each field is assigned exactly once here from the matching named content instance. The
        // numeric first argument differs for all sixteen fields, and every one passes false as the
        // third argument.
        final ScreenContent2 topBarTitleContent = ScreenContent2.topBarTitle;
        topBarTitle = new ComposableLambda(-1136011133, topBarTitleContent, false);
        final ScreenContent2 topBarActionsContent = ScreenContent2.topBarActions;
        topBarActions = new ComposableLambda(1001311425, topBarActionsContent, false);
        final ScreenContent2 dialogTextContent = ScreenContent2.dialogText;
        dialogText = new ComposableLambda(1875081167, dialogTextContent, false);
        // The actionIconContent initializer below this block reads dialogButtons. Java runs static
        // initializers in textual order, so this assignment happens first.
        final ScreenContent2 dialogButtonsContent = ScreenContent2.dialogButtons;
        dialogButtons = new ComposableLambda(601123202, dialogButtonsContent, false);
        final ScreenContent2 listItemContent = ScreenContent2.listItem;
        listItem = new ComposableLambda(-183886978, listItemContent, false);
        final ScreenContent2 listHeaderContent = ScreenContent2.listHeader;
        listHeader = new ComposableLambda(110470601, listHeaderContent, false);
        final ButtonContentLambda emptyStateContent = ButtonContentLambda.emptyState;
        emptyState = new ComposableLambda(307333661, emptyStateContent, false);
        final ButtonContentLambda errorStateContent = ButtonContentLambda.errorState;
        errorState = new ComposableLambda(1842730331, errorStateContent, false);
        final ButtonContentLambda loadingStateContent = ButtonContentLambda.loadingState;
        loadingState = new ComposableLambda(357419740, loadingStateContent, false);
        final ScreenContent2 settingsRowContent = ScreenContent2.settingsRow;
        settingsRow = new ComposableLambda(-113165533, settingsRowContent, false);
        final ButtonContentLambda settingsHeaderContent = ButtonContentLambda.settingsHeader;
        settingsHeader = new ComposableLambda(1746540776, settingsHeaderContent, false);
        final ButtonContentLambda settingsSwitchContent = ButtonContentLambda.settingsSwitch;
        settingsSwitch = new ComposableLambda(-1412675262, settingsSwitchContent, false);
        final ButtonContentLambda aboutTextContent = ButtonContentLambda.aboutText;
        aboutText = new ComposableLambda(559320695, aboutTextContent, false);
        final ButtonContentLambda aboutLinksContent = ButtonContentLambda.aboutLinks;
        aboutLinks = new ComposableLambda(1938293362, aboutLinksContent, false);
        final ButtonContentLambda footerContent = ButtonContentLambda.footer;
        footer = new ComposableLambda(264703476, footerContent, false);
        final ScreenContent2 dividerContent = ScreenContent2.divider;
        divider = new ComposableLambda(1412167481, dividerContent, false);
    }

    // The IconButton beside the planner's save button (TripSummaryContent): the options icon; its action
    // (DefaultStateProvider 0) ends following the target.
    public static final ComposableLambda actionIconContent = dialogButtons;
}
