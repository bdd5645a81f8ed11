package material;

public class IconButtons {
}
