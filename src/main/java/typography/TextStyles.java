package typography;

public class TextStyles {
}
