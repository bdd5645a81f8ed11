package D;

public class M0_2 {
}
