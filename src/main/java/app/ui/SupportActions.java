/*
 * Runs one of six fixed support actions chosen by the action number: opening an issue template
 * with a bug or feature label, a project page, a donation page, or a fine location permission
 * check.
 */
package app.ui;

import android.content.Context;

public final class SupportActions implements U1.a {
    public final int action;
    public final Context context;

    public SupportActions(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                AppActions.openIssueTemplate(this.context, "[Bug] ", "bug");
                return unit;
            case 1:
                AppActions.openIssueTemplate(this.context, "[Feature] ", "enhancement");
                return unit;
            case 2:
                // Actions 2 and 3 open the same address.
                AppActions.openUrl(this.context, "https://github.com/sample-dev/BoatSpeedy");
                return unit;
            case 3:
                AppActions.openUrl(this.context, "https://github.com/sample-dev/BoatSpeedy");
                return unit;
            case 4:
                AppActions.openUrl(this.context, "https://paypal.me/SampleDev");
                return unit;
            default:
                // Any other number compares L0.a.o's result for fine location access against 0 and
                // returns what G.d_2.M builds from that. The other cases return Unit instead.
                return G.d_2.M(L0.a.o(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0, G.V_2.i);
        }
    }
}
