package layout;

/** androidx.compose.foundation.layout.Arrangement.Horizontal as the files type a row arrangement (layout.HorizontalArrangement); r.ArrangementRef implements it. */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
