package n;

public class t0_2 {
}
