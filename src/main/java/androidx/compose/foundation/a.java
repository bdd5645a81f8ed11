package androidx.compose.foundation;

public class a {
}
