package o0;

/** androidx.compose.ui.layout.MeasurePolicy (o0.F_2; also measure.MeasurePolicy). */
public interface F_2 extends measure.MeasurePolicy {
}
