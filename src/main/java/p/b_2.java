package p;

public class b_2 {
}
