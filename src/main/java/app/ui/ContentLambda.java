/*
 * Wraps one composable call as a two-argument function that takes a composer and an Integer of
 * change flags. The kind field chooses the AppActions function, and subject and content are cast
 * to that function's parameter types. Every branch passes G.d_2.Y(changed | 1) as that call's
 * flags and returns Unit. The (kind, data) constructor instead routes every call to a
 * SwitchComposable.
 */
package app.ui;

import app.battery.BmsType;
import app.settings.BankMode;
import app.settings.Settings;
import kotlin.Unit;
import U1.Function2;
import location.GpsState;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final kotlin.Function content;
    public final int changed;

    /**
     * kind is the last parameter but is stored first; subject and content must match the types its
     * branch casts to, for example kind 1 needs a BmsType subject and a U1.c_2 content.
     */
    public ContentLambda(Object subject, kotlin.Function content, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // With sameAs set, both arguments go to its k method unchanged and the kind switch never
        // runs, so the null content of the (kind, data) form is never cast.
        if (sameAs != null) return sameAs.k(param1, param2);
        int callChanged;
        G.p_2 composer = (G.p_2) param1;
        Integer i = (Integer) param2;
        switch (this.kind) {
            case 0:
                // getClass() and intValue() only dereference the Integer: a null second argument
                // throws NullPointerException before any AppActions call, and the int itself is
                // not used.
                i.getClass();
                callChanged = G.d_2.Y(changed | 1);
                O.a scope = (O.a) content;
                AppActions.showTitleRow((String) subject, scope, composer, callChanged);
                return Unit.INSTANCE;
            case 1:
                i.getClass();
                callChanged = G.d_2.Y(changed | 1);
                U1.c_2 block = (U1.c_2) content;
                AppActions.showBatteryBadge((BmsType) subject, block, composer, callChanged);
                return Unit.INSTANCE;
            case 2:
                i.intValue();
                callChanged = G.d_2.Y(changed | 1);
                U1.c_2 block2 = (U1.c_2) content;
                AppActions.showBankMode((BankMode) subject, block2, composer, callChanged);
                return Unit.INSTANCE;
            case 3:
                i.intValue();
                callChanged = G.d_2.Y(changed | 1);
                U1.c_2 block3 = (U1.c_2) content;
                AppActions.showLabelText((String) subject, block3, composer, callChanged);
                return Unit.INSTANCE;
            case 4:
                i.intValue();
                callChanged = G.d_2.Y(changed | 1);
                U1.a block4 = (U1.a) content;
                AppActions.showGpsState((GpsState) subject, block4, composer, callChanged);
                return Unit.INSTANCE;
            default:
                i.intValue();
                callChanged = G.d_2.Y(changed | 1);
                U1.c_2 block5 = (U1.c_2) content;
                AppActions.showSettings((Settings) subject, block5, composer, callChanged);
                return Unit.INSTANCE;
        }
    }

    // The drawer's battery-type menu: the (kind, data) form.

    /** Set only by the (kind, data) form: the same composable lambda under the name SwitchComposable. */
    private SwitchComposable sameAs;

    /** ContentLambda(kind, data) is SwitchComposable(kind, data) (kind 2: the BmsType's label text); invoke hands on to it. */
    public ContentLambda(int kind, Object data) {
        // Stores data as subject, null content and 0 flags; sameAs is set in the same constructor,
        // so invoke always delegates for objects built this way.
        this(data, null, 0, kind);
        this.sameAs = new SwitchComposable(kind, data);
    }
}
