package D;

public class b4 {
}
