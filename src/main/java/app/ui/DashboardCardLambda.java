/*
 * Handles one drag delta for a dashboard card. The delta goes into two float states. A scroll
 * value is then rebuilt from the current progress, the start offset and a base offset from
 * SettingsScreens.contentOffset. Finally the visible card and a boolean flag are updated. The
 * super call registers the object as a one-argument function reference named kartenBeginn.
 */
package app.ui;

public final class DashboardCardLambda extends V1.h_2 implements U1.c_2 {
    public final float $startOffset;
    public final G.e0_2 $dragOffset;
    public final G.e0_2 $dragTotal;
    public final Q.w_2 $listState;
    public final n.t0_2 $scrollState;
    public final G.e0_2 $cardOffset;
    public final G.S0_2 $progress$delegate;
    public final G.e0_2 $scrollValue$delegate;
    public final G.b0_2 $cardVisible;
    public final G.b0_2 $cardFlag;

    public DashboardCardLambda(float startOffset, G.e0_2 dragOffset, G.e0_2 dragTotal, Q.w_2 listState, n.t0_2 scrollState, G.e0_2 cardOffset, G.S0_2 progress, G.e0_2 scrollValue, G.b0_2 cardVisible, G.b0_2 cardFlag) {
        super(1, V1.i_2.class, "kartenBeginn", "DashboardScreen$kartenBeginn(FLandroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/foundation/ScrollState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;F)V", 0);
        this.$startOffset = startOffset;
        this.$dragOffset = dragOffset;
        this.$dragTotal = dragTotal;
        this.$listState = listState;
        this.$scrollState = scrollState;
        this.$cardOffset = cardOffset;
        this.$progress$delegate = progress;
        this.$scrollValue$delegate = scrollValue;
        this.$cardVisible = cardVisible;
        this.$cardFlag = cardFlag;
    }

    @Override // U1.c_2
    public final Object o(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException here.
        float delta = ((Number) obj).floatValue();
        this.$dragOffset.g(delta);
        this.$dragTotal.g(delta);
        G.e0_2 cardOffset = this.$cardOffset;
        // Combines the list state, scroll state and card offset state into one base value.
        float baseOffset = SettingsScreens.contentOffset(this.$listState, this.$scrollState, cardOffset);
        G.S0_2 state = this.$progress$delegate;
        // Example: progress 0.5, start offset 200, base offset 40 and delta 10 give 0.5 * 200 + 40
        // - 10 = 130. A larger delta lowers the result by the same amount.
        float offset = ((Number) state.getValue()).floatValue() * this.$startOffset + baseOffset - delta;
        this.$scrollValue$delegate.g(offset);
        // Reads progress again rather than reusing an earlier read, so the card index comes from
        // the state's value at this point.
        this.$cardVisible.setValue(CardIndex.of(((Number) state.getValue()).floatValue()));
        // Set to true on every call, whatever the delta.
        this.$cardFlag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
