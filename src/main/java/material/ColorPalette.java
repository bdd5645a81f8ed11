package material;

public class ColorPalette {
}
