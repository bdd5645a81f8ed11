package measure;

/** androidx.compose.ui.layout.MeasurePolicy under the name measure.MeasurePolicy. */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
