package material;

public class Containers {
}
