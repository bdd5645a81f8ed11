/*
 * Function2 that calls AppActions.itemList again with a stored list, title and OneArgFunction. It
 * hands on the stored $changed flags with the lowest bit set, passed through
 * ComposerKt.updateChangedFlags.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;
import functions.Function2;
import functions.OneArgFunction;

import java.util.List;

public final class ItemListLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ String $title$1;
    public final /* synthetic */ OneArgFunction $banner;
    public final /* synthetic */ Object $isPreloading;

    /**
     * $isPreloading receives the list given first, and the trailing int selects the branch.
     */
    public /* synthetic */ ItemListLambda(List list, String str, OneArgFunction oneArgFunction, int i, int i2) {
        this.$r8$classId = i2;
        this.$isPreloading = list;
        this.$title$1 = str;
        this.$banner = oneArgFunction;
        this.$changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same itemList call, so the selector does not change the result;
        // the incoming int is only cast to Integer.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppActions.itemList((List) this.$isPreloading, this.$title$1, this.$banner, composer, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppActions.itemList((List) this.$isPreloading, this.$title$1, this.$banner, composer2, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
