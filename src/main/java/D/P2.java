package D;

public class P2 {
}
