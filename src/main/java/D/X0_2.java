package D;

public class X0_2 {
}
