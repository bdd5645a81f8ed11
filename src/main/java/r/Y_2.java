package r;

public class Y_2 {
}
