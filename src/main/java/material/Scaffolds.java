package material;

public class Scaffolds {
}
