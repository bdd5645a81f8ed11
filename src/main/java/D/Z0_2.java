package D;

public class Z0_2 {
}
