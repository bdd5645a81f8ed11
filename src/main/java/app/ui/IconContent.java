/*
 * Content callback whose output depends on kind. Kind 0 shows a filled download icon with a
 * described label, and kind 1 shows one text line from a string resource. Both kinds run
 * composer.N() and nothing else when the low two bits of changed equal 2 and composer.z() is true.
 * Kind is the only state, so the static fields are shared instances, and listContent is the very
 * same object as textContent.
 */
package app.ui;

import G.ComposerImpl;
import U1.Function2;
import e0.ImageVector;

public final class IconContent implements Function2 {
    public static final IconContent downloadIcon = new IconContent(0);
    public static final IconContent textContent = new IconContent(1);
    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    ImageVector icon = X1.a.i;
                    // Builds the download icon once and caches it
                    if (icon == null) {
                        // The vector is named "Filled.FileDownload". Its path is added as one
                        // filled shape, and builder.b() then produces the ImageVector stored in
                        // X1.a.i.
                        e0.e_2 builder = new e0.e_2("Filled.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(19.0F, 9.0F);
                        path.f(-4.0F);
                        path.l(3.0F);
                        path.e(9.0F);
                        path.m(6.0F);
                        path.e(5.0F);
                        path.h(7.0F, 7.0F);
                        path.h(7.0F, -7.0F);
                        path.b();
                        path.i(5.0F, 18.0F);
                        path.m(2.0F);
                        path.f(14.0F);
                        path.m(-2.0F);
                        path.e(5.0F);
                        path.b();
                        e0.e_2.a(builder, path.d, fill);
                        icon = builder.b();
                        X1.a.i = icon;
                    }

                    // The description is looked up through the composer on every call, while the
                    // vector itself is reused.
                    String description = L0.a.M(2131427522, composer);
                    D.w1_2.b(icon, description, null, 0L, composer, 0, 12);
                } else {
                    composer.N();
                }
                break;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    D.W3.b(L0.a.M(2131427635, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                break;
            }
        }

        return unit;
    }

    // The name ComposableLambdas.listLambda reads: the map-data text (kind 1).
    public static final IconContent listContent = textContent;
}
