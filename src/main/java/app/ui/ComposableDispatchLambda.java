/*
 * Function2 that calls one of seven AppActions composables again with a stored title and subtitle,
 * chosen by $r8$classId. The Composer arrives as the first argument. The flags handed on come from
 * the stored $changed, with the lowest bit set and then passed through
 * ComposerKt.updateChangedFlags.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;
import functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;
    public final /* synthetic */ int $r8$classId;

    /**
     * Argument order differs from field order: the first int becomes $changed, the second selects
     * the branch, and then come the title and the subtitle.
     */
    public /* synthetic */ ComposableDispatchLambda(int i, int i2, String str, String str2) {
        this.$changed = i;
        this.$r8$classId = i2;
        this.$title = str;
        this.$subtitle = str2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 5 map to actionButton, bodyRow, chipRow, footerNote, infoRow and statusLine;
        // any other value falls through to summaryRow.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest flag bit, so a stored 6 becomes 7 and a stored 7
                // stays 7 before updateChangedFlags sees it. Every branch applies the same step.
                AppActions.actionButton(this.$title, this.$subtitle, composer, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                AppActions.bodyRow(this.$title, this.$subtitle, composer2, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                AppActions.chipRow(this.$title, this.$subtitle, composer3, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                AppActions.footerNote(this.$title, this.$subtitle, composer4, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                AppActions.infoRow(this.$title, this.$subtitle, composer5, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                AppActions.statusLine(this.$title, this.$subtitle, composer6, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                AppActions.summaryRow(this.$title, this.$subtitle, composer7, ComposerKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
