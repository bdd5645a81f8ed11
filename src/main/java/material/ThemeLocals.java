package material;

public class ThemeLocals {
}
