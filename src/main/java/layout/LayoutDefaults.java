package layout;

public class LayoutDefaults {
}
