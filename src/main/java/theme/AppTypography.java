package theme;

public class AppTypography {
}
