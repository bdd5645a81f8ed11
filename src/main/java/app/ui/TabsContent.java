package app.ui;

/**
 * The trips page's tab row content (ScreenContent3): the Trips and Routes tabs, tab the selected one; a tab empties
 * the selection and hands its index to onSelectTab (SettingsScreens.TripTabs draws them).
 */
public final class TabsContent implements U1.e_2 {
    public final int tab;
    public final G.b0_2 selection;
    public final U1.c_2 onSelectTab;

    public TabsContent(int tab, G.b0_2 selection, U1.c_2 onSelectTab) {
        this.tab = tab;
        this.selection = selection;
        this.onSelectTab = onSelectTab;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        SettingsScreens.TripTabs(this.tab, this.selection, this.onSelectTab, (G.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
