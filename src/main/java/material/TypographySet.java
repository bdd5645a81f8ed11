package material;

public class TypographySet {
}
