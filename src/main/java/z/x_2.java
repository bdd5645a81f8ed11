package z;

public class x_2 {
}
