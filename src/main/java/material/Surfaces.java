package material;

public class Surfaces {
}
