package D;

public class Q2 {
}
