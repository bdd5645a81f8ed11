package app.ui;

/**
 * Holds shared instances that are each created once when the class loads and then reused by every
 * caller. The class is abstract, so it cannot be instantiated directly.
 */
public abstract class ThemeTokens {

    /**
     * Every entry passes false as the third argument and no int value repeats. Icon sources mix
     * IconSingletons, IconAssets and one IconContent download icon.
     */
    public static final O.a tokenA = new O.a(-756643356, IconSingletons.singleton15, false);
    public static final O.a tokenB = new O.a(1389253240, IconSingletons.singleton22, false);
    public static final O.a tokenC = new O.a(-973245215, IconSingletons.singleton24, false);
    public static final O.a tokenD = new O.a(-1561213215, IconSingletons.singleton25, false);
    public static final O.a tokenE = new O.a(1794717299, IconSingletons.singleton26, false);
    public static final O.a tokenF = new O.a(1542690844, IconSingletons.singleton27, false);
    public static final O.a tokenG = new O.a(2077796582, IconSingletons.singleton28, false);
    public static final O.a tokenH = new O.a(289023429, IconSingletons.singleton29, false);
    public static final O.a tokenI = new O.a(-209751916, IconContent.downloadIcon, false);
    public static final O.a tokenJ = new O.a(-664455708, IconSingletons.singleton16, false);
    public static final O.a tokenK = new O.a(900728589, IconSingletons.singleton17, false);
    public static final O.a tokenL = new O.a(589314378, IconAssets.asset0, false);
    public static final O.a tokenM = new O.a(712596044, IconAssets.asset1, false);
    public static final O.a tokenN = new O.a(-1460807343, IconSingletons.singleton18, false);
    public static final O.a tokenO = new O.a(1213389363, IconAssets.asset2, false);
    public static final O.a tokenP = new O.a(-572013899, IconAssets.asset3, false);
    public static final O.a tokenQ = new O.a(-1858562950, IconSingletons.singleton19, false);
    public static final O.a tokenR = new O.a(1348691565, IconSingletons.singleton20, false);
    public static final O.a tokenS = new O.a(804326908, IconSingletons.singleton21, false);
    public static final O.a tokenT = new O.a(1309561601, IconSingletons.singleton23, false);
    public static final O.a tokenU = new O.a(1129874135, IconAssets.asset4, false);

    // The names the callers read, each one of the tokens above chosen by what the
    // caller's button does (IconButton contents take an icon token, Button/TextButton contents an IconAssets one).
    /** Trip list top bar (TopBarContent2): load the listed trips to the map; search toggle; merge (two or more selected). */
    public static final O.a launchIcon = tokenH;
    public static final O.a searchIcon = tokenB;
    public static final O.a menuIcon = tokenD;
    /** The same bar in selection mode: show the selected ones; search toggle. */
    public static final O.a selectionLaunchIcon = tokenS;
    public static final O.a selectionSearchIcon = tokenE;
    /** Trip detail top bar (BatteryInfoContent): the state toggle and the trip (track) action. */
    public static final O.a stateIconContent = tokenF;
    public static final O.a tripIconContent = tokenR;
    /** The Button under the trip map (BatteryInfoContent): "Load". */
    public static final O.a mapButtonContent = tokenL;
    /** The two SegmentedButton labels (ChoiceItemContent). */
    public static final O.a firstOptionLabel = tokenJ;
    public static final O.a secondOptionLabel = tokenK;
    /** The rating dialog's confirm TextButton (ComposableBlock): "Confirm". */
    public static final O.a confirmLabel = tokenM;
    /** The layers screen's top bar title (ScreenContent3). */
    public static final O.a titleLambda = tokenN;
}
