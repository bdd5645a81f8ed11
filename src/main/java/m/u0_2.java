package m;

public class u0_2 {
}
