package D;

public class q3 {
}
