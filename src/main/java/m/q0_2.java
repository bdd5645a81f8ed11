package m;

public class q0_2 {
}
