package ui;

/**
 * Not a library class: turns any of this branch's wrappers back into the real Compose object a
 * library function expects (S.q_2 → Modifier, S.*Ref → Alignment, E0.l_2 → FontWeight,
 * textstyle.TextStyle (H_2 …) → TextStyle, K0.i_2 → TextAlign, e0.f_2 → ImageVector, Z.M_2 →
 * Brush, q0 setters and factory → the real ones); anything else is returned as it is.
 */
public final class RealValues {
    private RealValues() {
    }

    public static Object of(Object v) {
        if (v instanceof S.q_2) {
            return S.q_2.unwrap(v);
        }
        if (v instanceof S.AlignmentRef) {
            return ((S.AlignmentRef) v).real;
        }
        if (v instanceof S.HorizontalRef) {
            return ((S.HorizontalRef) v).real;
        }
        if (v instanceof S.VerticalRef) {
            return ((S.VerticalRef) v).real;
        }
        if (v instanceof E0.l_2) {
            return ((E0.l_2) v).real;
        }
        if (v instanceof textstyle.TextStyle) {
            return ((textstyle.TextStyle) v).real;
        }
        if (v instanceof K0.i_2) {
            return ((K0.i_2) v).real();
        }
        if (v instanceof e0.f_2) {
            return ((e0.f_2) v).real;
        }
        if (v instanceof Z.M_2) {
            return ((Z.M_2) v).real;
        }
        if (v instanceof q0.i_2) {
            return ((q0.i_2) v).real;
        }
        if (v instanceof q0.j_2) {
            return ((q0.j_2) v).real;
        }
        return v;
    }
}
