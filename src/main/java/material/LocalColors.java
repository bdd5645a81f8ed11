package material;

public class LocalColors {
}
