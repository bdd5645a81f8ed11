package p;

public class D_2 {
}
