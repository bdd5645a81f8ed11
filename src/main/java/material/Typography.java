package material;

public class Typography {
}
