package D;

public class Y2 {
}
