/*
 * Content callback for a choice control, with two behaviours picked by the constructor used. The
 * Function3 constructor sets kind 0, and invoke then turns factory and state into a string that
 * goes to D.W3.b. The position and MutableState constructor sets kind 1, and invoke then emits two
 * D.H3.b buttons. Each button's PreferenceUpdateAction is taken from composer.I() and is rebuilt
 * only when composer.g(factory) is true or I() returned G.l_2.a.
 */
package app.ui;

import G.ComposerImpl;
import G.MutableState;
import kotlin.Function;
import U1.Function0;
import U1.Function1;
import U1.Function2;
import U1.Function3;

public final class ChoiceItemContent implements Function2 {
    /**
     * 0 when built from a Function3, 1 when built from a MutableState and a Function1; invoke's
     * default branch handles 1.
     */
    public final int kind;
    public final int position;
    public final Function factory;
    public final Object state;

    public ChoiceItemContent(Function3 factory, Object state, int position) {
        this.kind = 0;
        this.factory = factory;
        this.state = state;
        this.position = position;
    }

    public ChoiceItemContent(int position, MutableState mutableState, Function1 onChange) {
        this.kind = 1;
        this.position = position;
        this.factory = onChange;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ComposerImpl $this$Text = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && $this$Text.z()) {
                    $this$Text.N();
                } else {
                    // The third argument keeps only bit 3 of position shifted right by six: 512
                    // gives (512 >> 6) & 8 = 8, while 448 gives 7 & 8 = 0.
                    String textValue = (String) ((Function3) this.factory).invoke(this.state, $this$Text, Integer.valueOf((this.position >> 6) & 8));
                    D.W3.b(textValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$Text, 0, 0, 131070);
                }
                break;
            default:
                ComposerImpl $this$SegmentedButton = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && $this$SegmentedButton.z()) {
                    $this$SegmentedButton.N();
                } else {
                    int num = this.position;
                    // Only position 0 selects the first button and only 1 the second, so any other
                    // position leaves both unselected.
                    boolean selected = num == 0;
                    $this$SegmentedButton.T(32547051);
                    boolean tail = $this$SegmentedButton.g((Function1) this.factory);
                    Object head = $this$SegmentedButton.I();
                    // A new action with code 2 is stored through c0 when the callback changed or
                    // I() returned G.l_2.a; otherwise the stored one is reused.
                    if (tail || head == G.l_2.a) {
                        Function1 oneArgFunction = (Function1) this.factory;
                        MutableState mutableState = (MutableState) this.state;
                        head = new PreferenceUpdateAction(2, mutableState, oneArgFunction);
                        $this$SegmentedButton.c0(head);
                    }
                    $this$SegmentedButton.q(false);
                    D.H3.b(selected, (Function0) head, null, false, ThemeTokens.firstOptionLabel, null, 0L, 0L, null, $this$SegmentedButton, 24576);
                    selected = num == 1;
                    $this$SegmentedButton.T(32551723);
                    tail = $this$SegmentedButton.g((Function1) this.factory);
                    head = $this$SegmentedButton.I();
                    // Same pattern as the first button with code 3 and its own T key, so each
                    // button keeps its own stored action.
                    if (tail || head == G.l_2.a) {
                        Function1 oneArgFunction2 = (Function1) this.factory;
                        MutableState mutableState2 = (MutableState) this.state;
                        head = new PreferenceUpdateAction(3, mutableState2, oneArgFunction2);
                        $this$SegmentedButton.c0(head);
                    }
                    $this$SegmentedButton.q(false);
                    D.H3.b(selected, (Function0) head, null, false, ThemeTokens.secondOptionLabel, null, 0L, 0L, null, $this$SegmentedButton, 24576);
                }
                break;
        }
        return unit;
    }
}
